/*
 * Reads the DeleteEvent response. Any non-success status is handed to throwDeleteEventError, which
 * never returns, and a success yields an empty DeleteEventResponse.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventResponse {
        if (!call.response.status.isSuccess()) throwDeleteEventError(context, call, payload)
        val builder = DeleteEventResponse.Builder()
        // On success no fields are read from the payload; correctErrors runs on the builder just
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}
