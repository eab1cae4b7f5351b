/*
 * Builds the POST request for creating a batch import job, with the root path and the JSON bytes
 * from serializeCreateBatchImportJobOperationBody as its body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateBatchImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateBatchImportJobOperationSerializer : HttpSerializer.NonStreaming<CreateBatchImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBatchImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializeCreateBatchImportJobOperationBody(context, input))
        // The JSON Content-Type header is added only when the body is not HttpBody.Empty, and
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
