/*
 * Turns the HTTP response of a CreateRule call into a CreateRuleResponse. A non-success status is
 * handed to throwCreateRuleError before any body parsing happens.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateRuleResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(InternalApi::class)
class CreateRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRuleResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateRuleError(context, call, payload)
        }

        val builder = CreateRuleResponse.Builder()

        // A null payload leaves the builder at its defaults instead of failing.
        payload?.also { builder.deserializeCreateRuleOperationBody(it) }

        // correctErrors runs on the builder after the body has been read and before build is
        // called.
        return builder.apply { correctErrors() }.build()
    }
}
