/*
 * Turns an UpdateRuleMetadata HTTP call into a response object. A non-success status goes to
 * throwUpdateRuleMetadataError, which always throws, so building only happens on success.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRuleMetadataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRuleMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRuleMetadataResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateRuleMetadataError(context, call, payload)

        // The success payload is never read, so the response carries no fields taken from the
        // body.
        val builder = UpdateRuleMetadataResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
