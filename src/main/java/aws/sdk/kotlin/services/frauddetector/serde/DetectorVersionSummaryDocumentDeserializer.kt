/*
 * Reads one JSON object into a DetectorVersionSummary by registering four named field descriptors,
 * looping over the keys the deserializer reports and copying each matched value onto a builder.
 * Keys that match no descriptor are skipped, so extra keys do not stop parsing. After the object
 * ends, the builder's correctErrors runs before build, so build works on the corrected builder.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DetectorVersionStatus
import aws.sdk.kotlin.services.frauddetector.model.DetectorVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetectorVersionSummaryDocument(deserializer: Deserializer): DetectorVersionSummary {
    val builder = DetectorVersionSummary.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    // status is declared as an Enum kind, but its value is read as a string and then mapped
    // through DetectorVersionStatus.fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DETECTORVERSIONID_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no more fields. Any index not listed here, such as
            // one for a key outside the descriptor set, has its value skipped.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DETECTORVERSIONID_DESCRIPTOR.index -> builder.detectorVersionId = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = DetectorVersionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
