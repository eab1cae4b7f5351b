/*
 * Builds the HTTP request for DeleteLabel: a POST to "/" that carries the JSON body from
 * serializeDeleteLabelOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteLabelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLabelOperationSerializer : HttpSerializer.NonStreaming<DeleteLabelRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteLabelRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path never varies; the label name travels in the body.
        builder.url.path.encoded = "/"
        
        val payload = serializeDeleteLabelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves any existing value
        // in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
