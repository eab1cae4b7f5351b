/*
 * Encodes a DeleteEventsByEventTypeRequest as a JSON object whose only possible member is
 * "eventTypeName".
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventsByEventTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteEventsByEventTypeOperationBody(context: ExecutionContext, input: DeleteEventsByEventTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventTypeName omits the member and produces an empty object, while eventTypeName
        // "x" produces {"eventTypeName":"x"}.
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
    }
    
    // The serializer's buffered output is returned as bytes, which the operation serializer wraps
    // with HttpBody.fromBytes.
    return serializer.toByteArray()
}
