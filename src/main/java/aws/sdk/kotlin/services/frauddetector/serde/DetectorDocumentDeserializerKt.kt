/*
 * Reads one Detector object from any serde Deserializer, copying its six string fields into a
 * builder and returning the built value. The loop takes keys in whatever order they appear. It
 * leaves a field unset when its key is absent and skips any key it does not know.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Detector
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDetectorDocument(deserializer: Deserializer): Detector {
    val builder = Detector.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each matched key overwrites its builder field, so if a key repeats, the last value
            // wins. createdTime and lastUpdatedTime are kept as strings, not parsed into times.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DETECTORID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
                EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole object is read, so it sees every field the payload set as well as those
    // left unset by absent keys, before build() creates the Detector.
    builder.correctErrors()
    return builder.build()
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdTime"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

private val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))

private val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))

private val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))

/**
 * The struct reader matches keys against the fields registered here, so all six descriptors are
 * listed.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATEDTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(DETECTORID_DESCRIPTOR)
    field(EVENTTYPENAME_DESCRIPTOR)
    field(LASTUPDATEDTIME_DESCRIPTOR)
}
