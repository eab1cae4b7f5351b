/*
 * Builds the HTTP request for the model-version update. It is a POST to the root path, and its
 * body is the bytes returned by serializeUpdateModelVersionOperationBody. The JSON 1.1
 * Content-Type header is added when the body is not empty.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateModelVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateModelVersionOperationSerializer : HttpSerialize<UpdateModelVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateModelVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so the body carries all of the input.
            path = "/"
        }
        val payload = serializeUpdateModelVersionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the header only when no Content-Type is present yet.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
