/*
 * Converts a failed UpdateDetectorVersion HTTP response into a thrown exception. The body is read
 * once and wrapped back into a copied call. Its error code is parsed and matched to a typed
 * deserializer, with unknown codes mapped to a generic FraudDetectorException. Error metadata is
 * attached before the throw.
 */
@file:JvmName("UpdateDetectorVersionOperationDeserializerKt")

package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateDetectorVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here so the parsed bytes can be reattached below for the typed
    // deserializers to read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error payload cannot be parsed, the original exception becomes the cause and metadata
    // is set with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Only these six codes get specific types; any other code, including an unexpected one, falls
    // back to FraudDetectorException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }

    // Metadata is applied on the matched path as well as the fallback path, using the
    // already-parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
