/*
 * Maps a GetRules HTTP call to a GetRulesResponse, or throws through throwGetRulesError when the
 * status is not a success.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRulesOperationDeserializer : HttpDeserializer.NonStreaming<GetRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRulesResponse {
        if (!call.response.status.isSuccess()) {
            throwGetRulesError(context, call, payload)
        }

        val builder = GetRulesResponse.Builder()

        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetRulesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
