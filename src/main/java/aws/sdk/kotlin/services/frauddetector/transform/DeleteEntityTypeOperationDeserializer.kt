/*
 * Reads the DeleteEntityType HTTP response. A non-success status is passed to the error thrower,
 * and a success yields an empty response object, since no body fields are read.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteEntityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEntityTypeOperationDeserializer : HttpDeserialize<DeleteEntityTypeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteEntityTypeResponse {
        val response = call.response
        // throwDeleteEntityTypeError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwDeleteEntityTypeError(context, call)
        val builder = DeleteEntityTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
