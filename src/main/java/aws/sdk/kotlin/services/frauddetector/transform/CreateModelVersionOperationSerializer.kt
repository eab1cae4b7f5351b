/*
 * Builds the HTTP request for CreateModelVersion: a POST to the root path, whose body is the
 * serialized request bytes. The content type is set to the awsJson 1.1 media type only when the
 * body is non-empty.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.CreateModelVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateModelVersionOperationSerializer : HttpSerialize<CreateModelVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateModelVersionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeCreateModelVersionOperationBody(context, input))
        // setMissing leaves any Content-Type that is already set, so an earlier value takes
        // precedence.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
