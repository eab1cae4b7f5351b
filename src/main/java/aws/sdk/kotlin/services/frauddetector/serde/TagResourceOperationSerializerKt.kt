/*
 * Turns a TagResourceRequest into the JSON bytes sent as the request body, as one object whose
 * keys resourceARN and tags come from the field descriptors built here.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ResourceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceARN"))
    val TagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ResourceArnDescriptor)
        field(TagsDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null members are left out of the object instead of being written as JSON null, so a
        // request with neither member set yields an object with no fields.
        input.resourceArn?.let { field(ResourceArnDescriptor, it) }
        input.tags?.let { listField(TagsDescriptor) {
            for (el0 in it) {
                // Each tag is written in list order as a nested object by serializeTagDocument; an
                // empty list still emits an empty tags array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
    }
    return serializer.toByteArray()
}
