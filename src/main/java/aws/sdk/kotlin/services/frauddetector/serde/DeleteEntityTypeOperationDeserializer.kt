/*
 * Turns the HTTP reply to a DeleteEntityType call into a DeleteEntityTypeResponse, passing any
 * non-success status to throwDeleteEntityTypeError before a builder is created.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEntityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEntityTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEntityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEntityTypeResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteEntityTypeError(context, call, payload)
        }

        // The success payload is not read, and the response comes from an empty builder.
        val builder = DeleteEntityTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
