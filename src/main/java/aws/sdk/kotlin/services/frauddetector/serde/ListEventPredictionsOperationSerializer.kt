/*
 * Turns a ListEventPredictionsRequest into an HTTP POST to the root path with a JSON object body.
 * The serializer class sets the method, path and content type. It hands the body to
 * serializeListEventPredictionsOperationBody, which declares one field descriptor per request
 * member, registers them all in an object descriptor and writes only the members that are set.
 * Nested members are written by other document serializers in the same package.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ListEventPredictionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListEventPredictionsOperationSerializer : HttpSerializer.NonStreaming<ListEventPredictionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEventPredictionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListEventPredictionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not the empty variant, and setMissing leaves
        // any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListEventPredictionsOperationBody(context: ExecutionContext, input: ListEventPredictionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are locals, so they are rebuilt on every call. Each pairs a serial kind
    // with the JSON key the member is written under. maxResults and nextToken are scalars, and the
    // other members are Struct.
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorId"))
    val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detectorVersionId"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventId"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventType"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PREDICTIONTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("predictionTimeRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(DETECTORVERSIONID_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PREDICTIONTIMERANGE_DESCRIPTOR)
    }
    // Each member is guarded by a null check, so an unset property adds no key at all rather than
    // a JSON null. For example, a request with only maxResults = 10 yields an object holding just
    // the maxResults key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // detectorId, detectorVersionId, eventId and eventType are all written as nested objects
        // through serializeFilterConditionDocument.
        input.detectorId?.let { field(DETECTORID_DESCRIPTOR, it, ::serializeFilterConditionDocument) }
        input.detectorVersionId?.let { field(DETECTORVERSIONID_DESCRIPTOR, it, ::serializeFilterConditionDocument) }
        input.eventId?.let { field(EVENTID_DESCRIPTOR, it, ::serializeFilterConditionDocument) }
        input.eventType?.let { field(EVENTTYPE_DESCRIPTOR, it, ::serializeFilterConditionDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.predictionTimeRange?.let { field(PREDICTIONTIMERANGE_DESCRIPTOR, it, ::serializePredictionTimeRangeDocument) }
    }
    return serializer.toByteArray()
}
