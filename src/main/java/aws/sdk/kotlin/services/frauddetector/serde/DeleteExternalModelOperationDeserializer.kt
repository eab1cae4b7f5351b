/*
 * Handles the DeleteExternalModel HTTP response: failed statuses are thrown through
 * throwDeleteExternalModelError, and successes produce a response without reading the payload.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteExternalModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteExternalModelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteExternalModelResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteExternalModelResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteExternalModelError(context, call, payload)
        }

        // No body parsing happens here, so any payload on a successful response is ignored and the
        // builder is built as it is.
        val builder = DeleteExternalModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
