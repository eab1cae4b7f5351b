/*
 * Maps a DeleteBatchPredictionJob HTTP response to a response object that holds nothing read from
 * the body.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteBatchPredictionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBatchPredictionJobOperationDeserializer : HttpDeserialize<DeleteBatchPredictionJobResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBatchPredictionJobResponse {
        // Any non-success status is passed to throwDeleteBatchPredictionJobError; on success the
        // body is never read.
        if (!call.response.status.isSuccess()) throwDeleteBatchPredictionJobError(context, call)
        val builder = DeleteBatchPredictionJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
