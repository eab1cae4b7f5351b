/*
 * Turns a GetDetectorsRequest into an HTTP request. The request is a POST to the root path, its
 * body is the JSON from serializeGetDetectorsOperationBody, and it is tagged with a JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetDetectorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetDetectorsOperationSerializer : HttpSerialize<GetDetectorsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: GetDetectorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetDetectorsOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched, and the header is
        // added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
