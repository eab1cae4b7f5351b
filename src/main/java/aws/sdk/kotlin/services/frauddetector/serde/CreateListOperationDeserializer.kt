/*
 * Builds the CreateList result from an HTTP call. A non-success status is handed to
 * throwCreateListError; otherwise an empty response builder is corrected and built.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateListResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateListOperationDeserializer : HttpDeserializer.NonStreaming<CreateListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateListResponse {
        val response = call.response
        // Any non-success status ends here, because throwCreateListError returns only by throwing.
        if (!response.status.isSuccess()) {
            throwCreateListError(context, call, payload)
        }

        val builder = CreateListResponse.Builder()
        // CreateListResponse has no members, so the success body is never read.
        builder.correctErrors()
        return builder.build()
    }
}
