/*
 * Builds the HTTP request for DeleteEntityType: a POST to the root path whose body is the JSON
 * produced by serializeDeleteEntityTypeOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEntityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEntityTypeOperationSerializer : HttpSerializer.NonStreaming<DeleteEntityTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEntityTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(context.serializeDeleteEntityTypeOperationBody(input))

        // setMissing leaves any Content-Type already on the builder untouched, and this check
        // keeps the header off a body that turns out empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
