/*
 * Converts a failed UpdateList reply into a thrown FraudDetectorException and never returns. The
 * error code and message are parsed from the headers and body. The code then picks a type-specific
 * deserializer, which reads the same body again through a copied call. Codes that match no branch
 * fall back to the base exception, and error metadata is attached before the throw.
 */
@file:JvmName("UpdateListOperationDeserializerKt")

package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateListError(context: ExecutionContext, call: HttpCall, payloadOverride: ByteArray?): Nothing {
    // The payload may already have been read, so the response and call are rebuilt around
    // payloadOverride for the deserializers that read it later.
    val responseWithBody = call.response.withPayload(payloadOverride)
    val callWithBodyOverride = call.copy(response = responseWithBody)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadOverride)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, callWithBodyOverride.response, null)
        throw err
    }

    // A missing code becomes "Unknown", which matches no branch. For example, the code
    // "ConflictException" goes to ConflictExceptionDeserializer, while a null code ends in
    // FraudDetectorException(errorDetails.message).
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
