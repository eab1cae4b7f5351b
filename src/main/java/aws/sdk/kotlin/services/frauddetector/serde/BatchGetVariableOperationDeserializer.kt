/*
 * Converts a BatchGetVariable HTTP call into a BatchGetVariableResponse. A non-success status goes
 * to throwBatchGetVariableError. Otherwise deserializeBatchGetVariableOperationBody fills a
 * builder from the body bytes, and correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchGetVariableOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetVariableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetVariableResponse {
        val response = call.response

        // The status check comes before any body parsing, so an error body is never fed to the
        // success-body parser.
        if (!response.status.isSuccess()) {
            throwBatchGetVariableError(context, call, payload)
        }

        val builder = BatchGetVariableResponse.Builder()
        // With no body, payload is null and the builder stays empty.
        payload?.let {
            deserializeBatchGetVariableOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
