/*
 * Builds the HTTP request for DeleteDetectorVersion as a POST to the root path with a JSON body.
 * The body bytes come from serializeDeleteDetectorVersionOperationBody, and the JSON 1.1 content
 * type is added only when no Content-Type is already present.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDetectorVersionOperationSerializer : HttpSerialize<DeleteDetectorVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDetectorVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                // The path is fixed at root, so no request fields are placed in the URL.
                path = "/"
            }
            builder.body = ByteArrayContent(serializeDeleteDetectorVersionOperationBody(context, input))
            if (builder.body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type set earlier on the builder untouched.
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        return builder
    }
}
