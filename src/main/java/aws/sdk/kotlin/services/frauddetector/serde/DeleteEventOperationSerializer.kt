/*
 * Builds the HTTP request for DeleteEvent: a POST to the root path carrying the JSON body from
 * serializeDeleteEventOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventOperationSerializer : HttpSerializer.NonStreaming<DeleteEventRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The whole body is serialized into a byte array up front, so this request is
        // non-streaming.
        builder.body = HttpBody.fromBytes(context.serializeDeleteEventOperationBody(input))

        // Content-Type is set only for a non-empty body, and only when no value is already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
