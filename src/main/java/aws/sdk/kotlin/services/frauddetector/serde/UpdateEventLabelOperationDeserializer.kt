/*
 * Turns the UpdateEventLabel HTTP response into an UpdateEventLabelResponse. A non-success status
 * is passed to throwUpdateEventLabelError, which always throws. A successful response has no
 * fields to read.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateEventLabelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEventLabelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEventLabelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEventLabelResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateEventLabelError(context, call, payload)
        }

        // The payload is not read on success, so the response holds no data from the body.
        val builder = UpdateEventLabelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
