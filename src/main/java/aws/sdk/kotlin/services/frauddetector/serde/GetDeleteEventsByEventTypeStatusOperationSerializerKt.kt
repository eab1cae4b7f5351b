/*
 * Writes the request as a JSON object whose only possible field is eventTypeName. It returns the
 * bytes that the operation serializer puts into the HTTP body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetDeleteEventsByEventTypeStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDeleteEventsByEventTypeStatusOperationBody(context: ExecutionContext, input: GetDeleteEventsByEventTypeStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventTypeName writes no field, so the object has no members instead of a JSON
        // null value.
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
