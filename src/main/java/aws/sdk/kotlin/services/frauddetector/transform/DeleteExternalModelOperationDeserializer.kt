/*
 * Reads the DeleteExternalModel response: any non-success status is handed to the error path, and
 * a success produces a response with no fields read from the body.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteExternalModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteExternalModelOperationDeserializer : HttpDeserialize<DeleteExternalModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteExternalModelResponse {
        val response = call.response
        // Only success statuses get past this check.
        if (!response.status.isSuccess()) {
            return throwDeleteExternalModelError(context, call)
        }
        

        // The success body is never read; the response comes only from the builder.
        val builder = DeleteExternalModelResponse.Builder()
          builder.correctErrors() 
        return builder.build()
    }
}
