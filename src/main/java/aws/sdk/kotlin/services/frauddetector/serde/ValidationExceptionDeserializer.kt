/*
 * Builds a ValidationException from an error response for the error functions that match the
 * ValidationException code.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // With no payload nothing is parsed; correctErrors still runs on the empty builder.
        payload?.let { deserializeValidationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
