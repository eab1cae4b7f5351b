/*
 * Writes an IngestedEventsTimeWindow into a serializer owned by the caller; IngestedEventsDetail
 * uses it as the nested writer for its time window.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes IngestedEventsTimeWindow as one JSON object. Both timestamps are required and are sent
 * as the strings given.
 */
internal fun serializeIngestedEventsTimeWindowDocument(serializer: Serializer, input: IngestedEventsTimeWindow) {
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    // Keys go out in call order, endTime first and startTime second. With endTime "e" and
    // startTime "s", the object holds those two strings and nothing else.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENDTIME_DESCRIPTOR, input.endTime)
        field(STARTTIME_DESCRIPTOR, input.startTime)
    }
}
