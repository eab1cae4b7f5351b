/*
 * Builds the HTTP request for DescribeModelVersions: a POST to the root path, carrying the JSON
 * body produced by serializeDescribeModelVersionsOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DescribeModelVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeModelVersionsOperationSerializer : HttpSerializer.NonStreaming<DescribeModelVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeModelVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeModelVersionsOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the builder. The JSON content type is
        // added only when there is a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
