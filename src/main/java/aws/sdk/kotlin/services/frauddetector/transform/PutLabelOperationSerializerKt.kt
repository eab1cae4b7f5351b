/*
 * Writes a PutLabelRequest as one JSON object with the keys "description", "name" and "tags".
 * Descriptors declare each key and its kind, then each non-null input field is written under its
 * descriptor, and the finished bytes become the request body.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.PutLabelRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutLabelOperationBody(
    context: ExecutionContext,
    input: PutLabelRequest
): ByteArray {
    val serializer = JsonSerializer()
    run {
        // Descriptors are built fresh on each call and used only within this block.
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null property writes no key at all, not a JSON null.
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // A null tags list leaves out the key, while an empty list still writes "tags": [].
            input.tags?.let { list -> 
                listField(TAGS_DESCRIPTOR) {
                    for (el0 in list) {
                        // Each tag element is written as a nested object by serializeTagDocument,
                        // in list order.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                    }
                }
                }
        }.endStruct()
    }
    return serializer.toByteArray()
}
