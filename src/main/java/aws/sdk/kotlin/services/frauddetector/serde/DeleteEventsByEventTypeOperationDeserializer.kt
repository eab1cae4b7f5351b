/*
 * Converts the HTTP response of DeleteEventsByEventType into a response object, sending
 * non-success statuses to throwDeleteEventsByEventTypeError and otherwise filling a builder from
 * the JSON payload.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventsByEventTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventsByEventTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventsByEventTypeResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteEventsByEventTypeResponse {
        if (!call.response.status.isSuccess()) {
            // This call never returns because its type is Nothing, so the builder code below runs
            // only for successful statuses.
            throwDeleteEventsByEventTypeError(context, call, payload)
        }

        val builder = DeleteEventsByEventTypeResponse.Builder()
        // A null payload leaves both response fields unset rather than failing.
        if (payload != null) {
            deserializeDeleteEventsByEventTypeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
