/*
 * Builds the CreateModel HTTP request as a POST to "/", with the bytes from
 * serializeCreateModelOperationBody as its body. A JSON 1.1 Content-Type is added only when the
 * body is not empty.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateModelOperationSerializer : HttpSerializer.NonStreaming<CreateModelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateModelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Because of setMissing, a Content-Type set earlier on the builder is not overwritten.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
