/*
 * Produces the UpdateModel result. Non-success responses are handed to throwUpdateModelError, and
 * a success yields an UpdateModelResponse built without reading anything from the response body.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for UpdateModel
 */
class UpdateModelOperationDeserializer: HttpDeserialize<UpdateModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateModelResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwUpdateModelError(context, call)
        val builder = UpdateModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
