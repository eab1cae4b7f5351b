/*
 * Writes a DeleteEventRequest as a JSON object with up to three fields: deleteAuditHistory as a
 * boolean, and eventId and eventTypeName as strings.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun ExecutionContext.serializeDeleteEventOperationBody(input: DeleteEventRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELETEAUDITHISTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deleteAuditHistory"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    // The object descriptor lists all three fields; which of them actually appear is decided below
    // by which input properties are null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEAUDITHISTORY_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(EVENTTYPENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped, and keys come out in the order of these calls. For
        // example, deleteAuditHistory = true, eventId = "e1" and eventTypeName = "t" give
        // {"deleteAuditHistory":true,"eventId":"e1","eventTypeName":"t"}, while a null
        // deleteAuditHistory drops that key.
        input.deleteAuditHistory?.let { field(DELETEAUDITHISTORY_DESCRIPTOR, it) }
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it) }
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
