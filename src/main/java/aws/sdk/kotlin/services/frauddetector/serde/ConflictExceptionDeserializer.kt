/*
 * Builds a ConflictException from an error reply by filling a builder from the JSON payload, if
 * there is one, and then building it.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()

        // A null payload leaves the message unset rather than failing.
        payload?.let { deserializeConflictExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
