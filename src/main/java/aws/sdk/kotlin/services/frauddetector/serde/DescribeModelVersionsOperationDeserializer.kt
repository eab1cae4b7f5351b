/*
 * Turns the HTTP result of a DescribeModelVersions call into a response object. A non-success
 * status goes to the error path; otherwise any payload is parsed into a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DescribeModelVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeModelVersionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeModelVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeModelVersionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeModelVersionsError(context, call, payload)

        val builder = DescribeModelVersionsResponse.Builder()
        // A null payload skips body parsing, so every builder field keeps its default before
        // correctErrors and build run.
        payload?.let { deserializeDescribeModelVersionsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
