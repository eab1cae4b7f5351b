/*
 * Reads an IngestedEventsDetail object from a shared Deserializer. Its single recognised key holds
 * a nested time window, which deserializeIngestedEventsTimeWindowDocument reads in full before the
 * loop continues.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one IngestedEventsDetail object; the nested time window is read from the same
 * deserializer. Unrecognised keys are skipped.
 */
fun deserializeIngestedEventsDetailDocument(deserializer: Deserializer): IngestedEventsDetail {
    val builder = IngestedEventsDetail.Builder()
    val INGESTEDEVENTSTIMEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingestedEventsTimeWindow"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INGESTEDEVENTSTIMEWINDOW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object, so the next
                // findNextFieldIndex sees the key after it.
                INGESTEDEVENTSTIMEWINDOW_DESCRIPTOR.index -> builder.ingestedEventsTimeWindow = deserializeIngestedEventsTimeWindowDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A body without ingestedEventsTimeWindow reaches here with that property unset.
    builder.correctErrors()
    return builder.build()
}
