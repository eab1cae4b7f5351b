/*
 * Maps an UpdateVariable HTTP response to its result. A non-success status goes to
 * throwUpdateVariableError, which returns Nothing and so always throws. On success, no body is
 * read and an empty response is built.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateVariableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateVariableOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVariableResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVariableResponse {
        if (!call.response.status.isSuccess()) throwUpdateVariableError(context, call, payload)
        val builder = UpdateVariableResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
