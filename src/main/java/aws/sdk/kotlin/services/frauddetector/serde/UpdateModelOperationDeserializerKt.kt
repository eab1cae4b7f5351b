/*
 * Raises a FraudDetectorException for a failed UpdateModel call and never returns.
 * RestJsonErrorDeserializer extracts the error code and message. The code selects a per-error
 * deserializer, which is given a call rebuilt around the same payload, and any unrecognized code
 * yields the base exception carrying the parsed message. Metadata from the response and the error
 * details is set on whichever exception results.
 */
@file:JvmName("UpdateModelOperationDeserializerKt")

package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateModelError(context: ExecutionContext, call: HttpCall, payloadOverride: ByteArray?): Nothing {
    // Rebuilding the response with payloadOverride lets the chosen deserializer read a body that
    // may already have been consumed.
    val responseWithBody = call.response.withPayload(payloadOverride)
    val callWithBodyOverride = call.copy(response = responseWithBody)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadOverride)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, callWithBodyOverride.response, null)
        throw err
    }

    // A null code is replaced by "Unknown", which no branch matches, so it lands in the else case.
    // "ThrottlingException", by contrast, is read by ThrottlingExceptionDeserializer.
    val err: FraudDetectorException = when (errorDetails.code ?: "Unknown") {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBodyOverride, payloadOverride)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBodyOverride, payloadOverride)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBodyOverride, payloadOverride)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBodyOverride, payloadOverride)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithBodyOverride, payloadOverride)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBodyOverride, payloadOverride)
        else -> FraudDetectorException(errorDetails.message)
    }
    setAseErrorMetadata(err, responseWithBody, errorDetails)
    throw err
}
