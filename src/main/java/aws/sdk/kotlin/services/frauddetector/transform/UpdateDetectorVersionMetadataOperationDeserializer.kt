/*
 * Turns an UpdateDetectorVersionMetadata HTTP response into either an empty result or a thrown
 * exception. On a success status, the deserializer builds the response from its builder without
 * reading the body. Any other status goes to throwUpdateDetectorVersionMetadataError. That
 * function reads the whole body, parses the error code and message, and maps known codes to their
 * specific exception deserializers. Every exception it throws, including the one for an
 * unparseable error body, has error metadata from the wrapped response attached first.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionMetadataResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorVersionMetadataOperationDeserializer : HttpDeserialize<UpdateDetectorVersionMetadataResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDetectorVersionMetadataResponse {
        // throwUpdateDetectorVersionMetadataError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwUpdateDetectorVersionMetadataError(context, call)

        val builder = UpdateDetectorVersionMetadataResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwUpdateDetectorVersionMetadataError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is consumed here, so errorCall copies the call with a response rebuilt around
    // payloadBytes, which lets each per-code deserializer read the payload again.
    val payloadBytes = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payloadBytes)
    val errorCall = call.copy(response = wrappedResponse)

    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payloadBytes) } catch (ex: Exception) {
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // A code not listed here falls back to a generic FraudDetectorException that carries only the
    // parsed message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
