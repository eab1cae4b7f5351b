/*
 * Builds the HTTP request for the delete-events-status operation: a POST to the root path whose
 * body is the JSON bytes from serializeGetDeleteEventsByEventTypeStatusOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetDeleteEventsByEventTypeStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDeleteEventsByEventTypeStatusOperationSerializer : HttpSerializer.NonStreaming<GetDeleteEventsByEventTypeStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetDeleteEventsByEventTypeStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so the request fields travel only in the body.
            path.encoded = "/"
        }
        val payload = serializeGetDeleteEventsByEventTypeStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body and only when no earlier step set it,
        // since setMissing keeps an existing value.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
