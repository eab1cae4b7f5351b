/*
 * Turns a finished PutExternalModel HTTP call into a response. A non-success status is handed to
 * throwPutExternalModelError; otherwise an empty builder is built, and the payload is never read.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutExternalModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutExternalModelOperationDeserializer : HttpDeserializer.NonStreaming<PutExternalModelResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutExternalModelResponse {
        val response = call.response
        // throwPutExternalModelError returns Nothing, so on a failed status control never reaches
        // the builder.
        if (!response.status.isSuccess()) throwPutExternalModelError(context, call, payload)
        val builder = PutExternalModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }

}
