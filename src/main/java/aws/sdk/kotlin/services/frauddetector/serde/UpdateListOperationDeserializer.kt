/*
 * Turns an UpdateList HTTP reply into an UpdateListResponse. A non-success status is handed to
 * throwUpdateListError, which always throws, so a response is only built for successful calls.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateListResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateListOperationDeserializer : HttpDeserializer.NonStreaming<UpdateListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateListResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateListError(context, call, payload)
        }

        // No field is read from the payload, and the response is built empty after correctErrors.
        val builder = UpdateListResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
