/*
 * Turns an HTTP call for the delete-events-status operation into a
 * GetDeleteEventsByEventTypeStatusResponse. Non-success statuses go to
 * throwGetDeleteEventsByEventTypeStatusError, and otherwise the JSON body, if any, fills a builder
 * through deserializeGetDeleteEventsByEventTypeStatusOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetDeleteEventsByEventTypeStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDeleteEventsByEventTypeStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetDeleteEventsByEventTypeStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeleteEventsByEventTypeStatusResponse {
        // The error helper returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwGetDeleteEventsByEventTypeStatusError(context, call, payload)
        }

        val builder = GetDeleteEventsByEventTypeStatusResponse.Builder()

        // A null payload skips parsing, so the response is built from an untouched builder.
        if (payload != null) {
            deserializeGetDeleteEventsByEventTypeStatusOperationBody(builder, payload)
        }

        // Runs after body parsing and before build, so it sees whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}
