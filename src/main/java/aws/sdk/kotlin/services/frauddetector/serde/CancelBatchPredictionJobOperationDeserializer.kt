/*
 * Turns the HTTP reply to a batch prediction job cancel call into a
 * CancelBatchPredictionJobResponse, and sends any non-success status to
 * throwCancelBatchPredictionJobError instead.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CancelBatchPredictionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelBatchPredictionJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelBatchPredictionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelBatchPredictionJobResponse {
        // The error function returns Nothing, so the lines below run only for a success status,
        // and the success payload is never read.
        if (!call.response.status.isSuccess()) throwCancelBatchPredictionJobError(context, call, payload)

        val builder = CancelBatchPredictionJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
