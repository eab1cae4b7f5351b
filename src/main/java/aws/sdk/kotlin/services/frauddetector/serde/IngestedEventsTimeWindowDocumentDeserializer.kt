/*
 * Reads an IngestedEventsTimeWindow object from a shared Deserializer. It is the inner part of
 * IngestedEventsDetail, and endTime and startTime are filled in whatever order they appear.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one IngestedEventsTimeWindow object. The timestamps stay as the raw strings received; a
 * missing one is filled by correctErrors.
 */
fun deserializeIngestedEventsTimeWindowDocument(deserializer: Deserializer): IngestedEventsTimeWindow {
    val builder = IngestedEventsTimeWindow.Builder()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    // Example: {"startTime":"s","endTime":"e","zone":1} sets startTime and endTime and skips zone;
    // the null index then ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after both keys have had their chance to be read, and before build.
    builder.correctErrors()
    return builder.build()
}
