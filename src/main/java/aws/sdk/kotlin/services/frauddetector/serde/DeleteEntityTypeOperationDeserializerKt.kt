/*
 * Turns a failed DeleteEntityType HTTP response into a thrown FraudDetectorException subtype. The
 * error code and message are read from the payload first. The code then picks one of five typed
 * deserializers. AWS error metadata taken from the response is attached to whichever exception is
 * finally thrown.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteEntityTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as an error body, a generic exception is thrown instead. It
    // wraps the parse failure as its cause and carries null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes not listed here fall to the else branch, which throws a plain FraudDetectorException
    // carrying the parsed message.
    val errorDeserializer: HttpDeserializer.NonStreaming<out FraudDetectorException> = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        else -> {
            val e = FraudDetectorException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    val e = errorDeserializer.deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
