/*
 * Turns a CreateModelVersionRequest into an HTTP POST request whose body is a JSON object. The
 * top-level function creates the field descriptors, writes each non-null request member into the
 * object, and returns the encoded bytes. The serializer class calls it, wraps those bytes as the
 * body, and sets the method, path and Content-Type around them.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateModelVersionRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
internal fun serializeCreateModelVersionOperationBody(context: ExecutionContext, input: CreateModelVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its serial kind. The same instance is used both to
    // register the object shape and to write the field, so each one is created once here and
    // shared by both blocks below.
    val EXTERNALEVENTSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalEventsDetail"))
    val INGESTEDEVENTSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingestedEventsDetail"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TRAININGDATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trainingDataSchema"))
    val TRAININGDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("trainingDataSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALEVENTSDETAIL_DESCRIPTOR)
        field(INGESTEDEVENTSDETAIL_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRAININGDATASCHEMA_DESCRIPTOR)
        field(TRAININGDATASOURCE_DESCRIPTOR)
    }
    // Null members are skipped rather than written as JSON null, so a request with every member
    // null yields an object with no keys. Nested structures are handed to their own document
    // serializers.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.externalEventsDetail?.let { field(EXTERNALEVENTSDETAIL_DESCRIPTOR, it, ::serializeExternalEventsDetailDocument) }
            input.ingestedEventsDetail?.let { field(INGESTEDEVENTSDETAIL_DESCRIPTOR, it, ::serializeIngestedEventsDetailDocument) }
            input.modelId?.let { field(MODELID_DESCRIPTOR, it) }
            // Enum members are written by their string value, not by their Kotlin name.
            input.modelType?.let { field(MODELTYPE_DESCRIPTOR, it.value) }
            // Tags are written as a JSON array in list order, with each element encoded by
            // serializeTagDocument. An empty list still produces an empty array, because only null
            // is skipped.
            input.tags?.let {
                listField(TAGS_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                    }
                }
            }
            input.trainingDataSchema?.let { field(TRAININGDATASCHEMA_DESCRIPTOR, it, ::serializeTrainingDataSchemaDocument) }
            input.trainingDataSource?.let { field(TRAININGDATASOURCE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

class CreateModelVersionOperationSerializer : HttpSerializer.NonStreaming<CreateModelVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateModelVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root, and no request member goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeCreateModelVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is added only for a non-empty body, and setMissing keeps any value that
        // was already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
