/*
 * Builds the HTTP request for the put-entity-type call. It is a POST to the root path, and its
 * body is the JSON from serializePutEntityTypeOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutEntityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEntityTypeOperationSerializer : HttpSerializer.NonStreaming<PutEntityTypeRequest> {
    override fun serialize(context: ExecutionContext, input: PutEntityTypeRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }

        body = HttpBody.fromBytes(serializePutEntityTypeOperationBody(context, input))
        // Content-Type is set only when absent, so a value already placed on the builder is kept,
        // and an empty body gets no such header.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
