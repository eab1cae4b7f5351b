/*
 * Turns a CreateModel HTTP response into a CreateModelResponse. A non-success status goes to
 * throwCreateModelError, which never returns. On success no field is read from the payload, and an
 * empty response is built.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateModelOperationDeserializer : HttpDeserializer.NonStreaming<CreateModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateModelResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateModelError(context, call, payload)
        }

        val builder = CreateModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
