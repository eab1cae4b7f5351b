/*
 * Turns the HTTP result of UpdateDetectorVersionStatus into a response object, or into a thrown
 * service error when the status is not a success.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorVersionStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDetectorVersionStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDetectorVersionStatusResponse {
        val response = call.response
        // A 400, for example, goes to throwUpdateDetectorVersionStatusError with the payload
        // already read, so the error body can still be parsed there.
        if (!response.status.isSuccess()) {
            throwUpdateDetectorVersionStatusError(context, call, payload)
        }

        val builder = UpdateDetectorVersionStatusResponse.Builder()
        // The success body is never read: the response has no members.
        builder.correctErrors()
        return builder.build()
    }
}
