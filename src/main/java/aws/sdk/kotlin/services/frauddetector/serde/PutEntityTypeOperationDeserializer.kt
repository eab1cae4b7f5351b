/*
 * Turns the HTTP response of the put-entity-type call into a PutEntityTypeResponse, or throws on
 * failure.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutEntityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEntityTypeOperationDeserializer : HttpDeserializer.NonStreaming<PutEntityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEntityTypeResponse {
        val response = call.response
        // throwPutEntityTypeError returns Nothing, so the builder lines below run only for a
        // success status, and the payload is not read there.
        if (!response.status.isSuccess()) throwPutEntityTypeError(context, call, payload)

        val builder = PutEntityTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
