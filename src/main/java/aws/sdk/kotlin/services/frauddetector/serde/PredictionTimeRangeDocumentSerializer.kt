/*
 * Writes a PredictionTimeRange as a JSON object with startTime and endTime string fields, both
 * taken directly from the input.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PredictionTimeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePredictionTimeRangeDocument(serializer: Serializer, input: PredictionTimeRange) {
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    // The keys are written with the JSON names held by the descriptors, not the Kotlin property
    // names, and startTime is written first even though endTime was registered first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(STARTTIME_DESCRIPTOR, input.startTime)
        field(ENDTIME_DESCRIPTOR, input.endTime)
    }
}
