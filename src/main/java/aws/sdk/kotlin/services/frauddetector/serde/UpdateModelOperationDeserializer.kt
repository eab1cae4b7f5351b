/*
 * Turns an UpdateModel HTTP reply into an UpdateModelResponse. Any non-success status goes to
 * throwUpdateModelError, which always throws, so the builder below only runs for successful calls.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateModelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateModelResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateModelError(context, call, payload)
        }

        // The payload is not read, and an empty response is built after correctErrors.
        val builder = UpdateModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
