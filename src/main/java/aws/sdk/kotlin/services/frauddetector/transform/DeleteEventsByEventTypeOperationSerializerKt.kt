/*
 * Encodes a DeleteEventsByEventTypeRequest as a JSON object that can hold only the eventTypeName
 * field.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventsByEventTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteEventsByEventTypeOperationBody(context: ExecutionContext, input: DeleteEventsByEventTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // "eventTypeName" is the JSON key under which the request field is written.
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPENAME_DESCRIPTOR)
        
    }
    
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventTypeName is left out entirely rather than written as null, so the result is
        // then an empty object.
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
    }
    
    
    return serializer.toByteArray()
}
