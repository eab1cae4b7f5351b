/*
 * Builds the CreateList HTTP request as a POST to the root path, with a JSON body produced by
 * serializeCreateListOperationBody. The JSON 1.1 Content-Type is added only for a non-empty body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateListOperationSerializer : HttpSerializer.NonStreaming<CreateListRequest> {
    override fun serialize(context: ExecutionContext, input: CreateListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateListOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already present; an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
