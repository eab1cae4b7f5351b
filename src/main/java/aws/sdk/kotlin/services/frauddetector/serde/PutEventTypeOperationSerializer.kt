/*
 * Builds the HTTP request for PutEventType as a POST to the path "/" with a JSON body made from
 * the request fields. serialize sets the method and URL, gets the body bytes from
 * serializePutEventTypeOperationBody, and adds the JSON 1.1 content type. The body function pairs
 * each JSON key with a serial kind in a field descriptor and groups the descriptors into one
 * object descriptor. It then writes only the input properties that are non-null.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutEventTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutEventTypeOperationSerializer : HttpSerializer.NonStreaming<PutEventTypeRequest> {
    override fun serialize(context: ExecutionContext, input: PutEventTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // All input travels in the body, so the path is fixed and has no labels.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializePutEventTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a non-empty body, and setMissing leaves any Content-Type
        // that is already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializePutEventTypeOperationBody(context: ExecutionContext, input: PutEventTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on each call; each one pairs a serial kind with the exact JSON
    // key that is written.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entityTypes"))
    val EVENTINGESTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("eventIngestion"))
    val EVENTORCHESTRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventOrchestration"))
    val EVENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventVariables"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("labels"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

    // The object descriptor registers all eight fields so that serializeStruct can emit them as
    // members of one JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ENTITYTYPES_DESCRIPTOR)
        field(EVENTINGESTION_DESCRIPTOR)
        field(EVENTORCHESTRATION_DESCRIPTOR)
        field(EVENTVARIABLES_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // A null property is skipped, so its key is left out of the JSON rather than written as null;
    // an empty list is still written as [].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.entityTypes?.let {
            listField(ENTITYTYPES_DESCRIPTOR) {
                // String lists are written element by element in their input order.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written as its string value rather than as the Kotlin enum object.
        input.eventIngestion?.let { field(EVENTINGESTION_DESCRIPTOR, it.value) }
        // The nested structure is written as a JSON object by serializeEventOrchestrationDocument.
        input.eventOrchestration?.let { field(EVENTORCHESTRATION_DESCRIPTOR, it, ::serializeEventOrchestrationDocument) }
        input.eventVariables?.let {
            listField(EVENTVARIABLES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.labels?.let {
            listField(LABELS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is wrapped with serializeTagDocument, so every list element becomes
                    // its own JSON object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
