/*
 * Turns a PutEntityTypeRequest into the bytes of a JSON request body. Descriptors name the
 * description, name and tags keys. The struct writer emits only the members that are non-null, and
 * each tag is written by serializeTagDocument.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutEntityTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutEntityTypeOperationBody(context: ExecutionContext, input: PutEntityTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // The JsonSerialName strings are the exact keys written, so renaming one changes what the
    // service receives.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    
    // Each null member is left out rather than written as null, so an all-null request gives an
    // object with no keys.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.description?.let {field(DESCRIPTION_DESCRIPTOR, it)}
        input.name?.let {field(NAME_DESCRIPTOR, it)}
        // A non-null empty tag list still yields an empty array, and elements keep their list
        // order.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }.endStruct()
    
    return serializer.toByteArray()
}
