/*
 * Maps the HTTP reply to a batch import job creation call into a CreateBatchImportJobResponse, or
 * throws through throwCreateBatchImportJobError for a non-success status.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateBatchImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateBatchImportJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateBatchImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBatchImportJobResponse {
        if (!call.response.status.isSuccess()) throwCreateBatchImportJobError(context, call, payload)

        val builder = CreateBatchImportJobResponse.Builder()
        // Nothing from the success payload is read; the response is built from an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}
