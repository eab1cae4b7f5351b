/*
 * Turns the HTTP reply to a DeleteDetector call into either a DeleteDetectorResponse or a thrown
 * FraudDetectorException. DeleteDetectorOperationDeserializer checks the status first and hands
 * any non-success reply to throwDeleteDetectorError. That function parses the error code from the
 * headers and payload, picks a matching exception deserializer, attaches error metadata and
 * throws. The response builder is reached only after the status check.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Declared as Nothing because both paths end in a throw: a parse failure or the mapped service
 * error.
 */
private fun throwDeleteDetectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes, so the per-error deserializers and the
    // metadata work from them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Example: code "ConflictException" goes to ConflictExceptionDeserializer, while an unlisted
    // code such as "ResourceNotFoundException" becomes a plain FraudDetectorException with the
    // parsed message.
    val err: FraudDetectorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

class DeleteDetectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDetectorResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteDetectorError(context, call, payload)
        }

        val builder = DeleteDetectorResponse.Builder()
        // The success body is never read: the response has no members.
        builder.correctErrors()
        return builder.build()
    }
}
