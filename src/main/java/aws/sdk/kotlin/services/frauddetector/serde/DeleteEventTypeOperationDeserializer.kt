/*
 * Reads the DeleteEventType response, passing any non-success status to throwDeleteEventTypeError
 * before the builder is touched.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventTypeResponse {
        if (!call.response.status.isSuccess()) throwDeleteEventTypeError(context, call, payload)
        val builder = DeleteEventTypeResponse.Builder()
        // A success returns a response with no fields taken from the payload, after correctErrors
        // has run on the builder.
        builder.correctErrors()
        return builder.build()
    }
}
