/*
 * Turns an UpdateRuleVersion HTTP call into a response. Error statuses go to
 * throwUpdateRuleVersionError, which throws, and successful bodies are read into the builder.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRuleVersionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRuleVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRuleVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateRuleVersionError(context, call, payload)

        val builder = UpdateRuleVersionResponse.Builder()
        // A null payload is not treated as an error: the builder keeps no body fields, and
        // correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateRuleVersionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
