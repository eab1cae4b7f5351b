/*
 * Turns a PutDetectorRequest into the bytes of a JSON request body. Field descriptors fix each
 * JSON key and its kind, and the object descriptor groups them for the struct writer. The writer
 * then emits only the request members that are non-null. Each tag element is written through
 * serializeTagDocument.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutDetectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutDetectorOperationBody(context: ExecutionContext, input: PutDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // The descriptors are rebuilt on every call, and each JsonSerialName string is the exact key
    // written, so changing one changes the wire format.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DETECTORID_DESCRIPTOR)
        field(EVENTTYPENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    
    // Null members are skipped rather than written as JSON null, so a request with every member
    // null gives an object with no keys.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.description?.let {field(DESCRIPTION_DESCRIPTOR, it)}
        input.detectorId?.let {field(DETECTORID_DESCRIPTOR, it)}
        input.eventTypeName?.let {field(EVENTTYPENAME_DESCRIPTOR, it)}
        // A non-null but empty tag list is still written, as an empty array; a null list omits the
        // key.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                // Elements are written in list order, each delegated to serializeTagDocument.
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }.endStruct()
    
    return serializer.toByteArray()
}
