/*
 * Converts a failed PutExternalModel HTTP response into a thrown FraudDetectorException. The error
 * code and message are parsed from the headers and payload. The code then selects a matching typed
 * deserializer, or a generic exception if none matches. Service error metadata is attached before
 * the throw.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutExternalModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the payload bytes to a copied call, so the typed deserializers and the metadata
    // step read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched exactly. An unknown or null code, such as "FooException", falls through to
    // a plain exception carrying only the parsed message.
    val e: FraudDetectorException = when {
        errorDetails.code == "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
