/*
 * Writes an UpdateEventLabelRequest as a JSON object with up to four keys. Field descriptors give
 * each property a JSON name and kind, and the object descriptor groups them. serializeStruct then
 * writes only the properties that are non-null. The descriptors are local, so they are built again
 * for each request.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateEventLabelRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateEventLabelOperationBody(context: ExecutionContext, input: UpdateEventLabelRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSIGNEDLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assignedLabel"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    // labelTimestamp has the String kind, so the request's value is written as it is, with no date
    // formatting here.
    val LABELTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("labelTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSIGNEDLABEL_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(EVENTTYPENAME_DESCRIPTOR)
        field(LABELTIMESTAMP_DESCRIPTOR)
    }
    // Null properties are skipped; a request with only eventId and assignedLabel set produces a
    // two-key object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.assignedLabel?.let { field(ASSIGNEDLABEL_DESCRIPTOR, it) }
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it) }
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
        input.labelTimestamp?.let { field(LABELTIMESTAMP_DESCRIPTOR, it) }
    }
    // The bytes are returned for UpdateEventLabelOperationSerializer to wrap as the HTTP body.
    return serializer.toByteArray()
}
