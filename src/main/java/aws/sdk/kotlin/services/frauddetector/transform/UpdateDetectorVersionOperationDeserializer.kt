/*
 * Reads the HTTP result of an UpdateDetectorVersion call. A non-success status is handed to
 * throwUpdateDetectorVersionError, which always throws. On success, no body is read and an empty
 * response object is built.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorVersionOperationDeserializer : HttpDeserialize<UpdateDetectorVersionResponse> {
    
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDetectorVersionResponse {
        val response = call.response

        // throwUpdateDetectorVersionError returns Nothing, so execution never continues past this
        // line for a failed status.
        if (!response.status.isSuccess()) {
            throwUpdateDetectorVersionError(context, call)
        }

        val builder = UpdateDetectorVersionResponse.Builder()
        // correctErrors() is called on the fresh builder before build().
        builder.correctErrors()
        return builder.build()
    }

    
}
