/*
 * Builds the HTTP request for cancelling a batch prediction job: a POST to the root path whose
 * body is the JSON from serializeCancelBatchPredictionJobOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CancelBatchPredictionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelBatchPredictionJobOperationSerializer : HttpSerializer.NonStreaming<CancelBatchPredictionJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelBatchPredictionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializeCancelBatchPredictionJobOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing keeps any Content-Type
        // value already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
