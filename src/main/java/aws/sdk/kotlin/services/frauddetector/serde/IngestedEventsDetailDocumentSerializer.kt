/*
 * Writes an IngestedEventsDetail into a serializer owned by the caller, handing its nested time
 * window to serializeIngestedEventsTimeWindowDocument.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes IngestedEventsDetail as one JSON object. A null time window leaves the key out.
 */
internal fun serializeIngestedEventsDetailDocument(serializer: Serializer, input: IngestedEventsDetail) {
    // The Struct kind tells the serializer that this key holds an object, not a scalar.
    val INGESTEDEVENTSTIMEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingestedEventsTimeWindow"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INGESTEDEVENTSTIMEWINDOW_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference makes the window a nested JSON object under
        // ingestedEventsTimeWindow. serializeIngestedEventsTimeWindowDocument writes it with
        // endTime first and startTime second.
        input.ingestedEventsTimeWindow?.let { field(INGESTEDEVENTSTIMEWINDOW_DESCRIPTOR, it, ::serializeIngestedEventsTimeWindowDocument) }
    }
}
