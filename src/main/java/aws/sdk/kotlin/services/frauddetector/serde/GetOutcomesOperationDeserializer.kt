/*
 * Builds a GetOutcomesResponse from an HTTP call. Error statuses go to throwGetOutcomesError, and
 * a success body, when present, is read into a new builder with
 * deserializeGetOutcomesOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetOutcomesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetOutcomesOperationDeserializer : HttpDeserializer.NonStreaming<GetOutcomesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOutcomesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetOutcomesError(context, call, payload)
        }
        val builder = GetOutcomesResponse.Builder()
        if (payload != null) {
            deserializeGetOutcomesOperationBody(builder, payload)
        }
        // Runs whether or not a body was read, so build sees a corrected builder even for a null
        // payload.
        builder.correctErrors()
        return builder.build()
    }
}
