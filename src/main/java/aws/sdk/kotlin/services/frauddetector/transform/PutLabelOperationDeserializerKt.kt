/*
 * Turns a failed PutLabel HTTP response into a thrown exception. The body is read once and wrapped
 * back into the response and call, so the same bytes can be read again: first to find the error
 * code, then by the deserializer chosen for that code. Each path attaches error metadata before it
 * throws, and unknown codes fall back to the base FraudDetectorException.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Common error handling code for PutLabel operation.
 */
internal suspend fun throwPutLabelError(context: ExecutionContext, call: HttpCall): Nothing {
    // Buffers the whole body, so the code-specific deserializers below read these bytes through
    // wrappedCall rather than the original stream.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // Only headers and the buffered payload are needed here to pull out the error code and
        // message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        // No ErrorDetails exist on this path, so only response-level metadata is attached.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // For example, a code of "ValidationException" gets a ValidationException built from
    // wrappedCall, while any code not listed gets a plain FraudDetectorException carrying just the
    // parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Runs for both typed and fallback exceptions, so every error thrown from here carries the
    // parsed code and message.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
