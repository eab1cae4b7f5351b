/*
 * Builds the UpdateList HTTP request: a POST to path "/" whose body is the JSON produced by
 * serializeUpdateListOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateListOperationSerializer : HttpSerializer.NonStreaming<UpdateListRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateListOperationBody(context, input))
        // Content-Type is set only for a body that is not HttpBody.Empty, and setMissing keeps any
        // Content-Type already placed on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
