/*
 * Encodes a CreateListRequest as the JSON object sent as the CreateList body. Field descriptors
 * map each property to its wire key, and the object descriptor groups them for serializeStruct.
 * Properties are written in descriptor order, and null ones are left out rather than written as
 * null. For example, name "a" and elements ["x","y"] with everything else null give
 * {"elements":["x","y"],"name":"a"}.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateListRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateListOperationBody(context: ExecutionContext, input: CreateListRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON names are the keys the service receives, so renaming one changes the request on
    // the wire; the descriptors are rebuilt on every call.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ELEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("elements"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VARIABLETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("variableType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ELEMENTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VARIABLETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Only null skips the key; an empty list is still written as [].
        if (input.elements != null) {
            listField(ELEMENTS_DESCRIPTOR) {
                for (el0 in input.elements) {
                    serializeString(value = el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped so serializeTagDocument writes it as a nested object
                    // inside the tags array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.variableType?.let { field(VARIABLETYPE_DESCRIPTOR, it) }
    }
    // Returns the UTF-8 bytes of the finished JSON document.
    return serializer.toByteArray()
}
