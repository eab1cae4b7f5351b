/*
 * Reads a DeleteList HTTP response: a non-success status goes to throwDeleteListError, which
 * always throws, and a success yields an empty DeleteListResponse built from an untouched builder.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteListResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteListOperationDeserializer : HttpDeserializer.NonStreaming<DeleteListResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteListResponse {
        val response = call.response
        
        // Because the error function returns Nothing, later lines run only for success statuses.
        if (!response.status.isSuccess()) throwDeleteListError(context, call, payload)
        val builder = DeleteListResponse.Builder()
        // correctErrors runs before build, even though no fields were set.
        return builder.apply { correctErrors() }
            .build()
        
    }
}
