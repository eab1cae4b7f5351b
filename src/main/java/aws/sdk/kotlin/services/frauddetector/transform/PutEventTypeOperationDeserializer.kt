/*
 * Turns a failed PutEventType HTTP response into a thrown exception. The body is read once and
 * attached to a copy of the call, so each error-specific deserializer can read the payload again.
 * The REST JSON error code chooses which deserializer builds the exception, and any code not
 * listed falls back to a plain FraudDetectorException. Every path ends in a throw.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwPutEventTypeError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes the response stream, so the bytes are kept here and passed on
    // through wrappedResponse and wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an error, the thrown exception gets only the response as
    // metadata, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Codes are matched exactly, so a code like "ThrottlingException" in any other form goes to
    // the else branch and keeps only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Metadata is attached to every exception here, including the generic fallback, after the
    // specific deserializers have run.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
