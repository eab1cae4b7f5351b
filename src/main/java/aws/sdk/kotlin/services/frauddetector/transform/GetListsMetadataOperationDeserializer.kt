/*
 * Reads the HTTP response of a lists-metadata call into a GetListsMetadataResponse. Non-success
 * statuses go to throwGetListsMetadataError, while successful bodies fill a response builder.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetListsMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetListsMetadataOperationDeserializer : HttpDeserialize<GetListsMetadataResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetListsMetadataResponse {
        val response = call.response
        // The error check runs before the body is read, so the error handler gets the call with
        // its body still unread.
        if (!response.status.isSuccess()) throwGetListsMetadataError(context, call)
    
        val builder = GetListsMetadataResponse.Builder()
        
        // If readAll yields null, body parsing is skipped and the builder goes straight to
        // correctErrors and build.
        response.body.readAll()?.let {
            deserializeGetListsMetadataOperationBody(builder, it)
        }
        
        builder.correctErrors()
        return builder.build()
    }

}
