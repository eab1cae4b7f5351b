/*
 * Turns the HTTP response of a PutEventType call into either an empty PutEventTypeResponse or a
 * thrown exception. deserialize checks the status and sends any non-success response to
 * throwPutEventTypeError, which reads the error code from the headers and payload. That code picks
 * a matching exception deserializer, and the chosen exception gets AWS error metadata before it is
 * thrown.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.PutEventTypeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEventTypeOperationDeserializer : HttpDeserializer.NonStreaming<PutEventTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEventTypeResponse {
        val response = call.response
        // throwPutEventTypeError returns Nothing, so the builder lines below run only for a
        // success status.
        if (!response.status.isSuccess()) {
            throwPutEventTypeError(context, call, payload)
        }
        // No payload bytes are read on success, so the response carries no fields from the body.
        val builder = PutEventTypeResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPutEventTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // This copy of the call has a response holding the already-read payload, and it is passed to
    // every exception deserializer and to the metadata step.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // If the error body cannot be parsed, a generic FraudDetectorException wrapping the cause is
    // thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
            .let { throw it }
    }

    // Known codes go to dedicated deserializers; any other code, including a null one, falls back
    // to a generic exception carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}
