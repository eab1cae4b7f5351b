/*
 * Turns the HTTP reply to a DeleteDetectorVersion call into a DeleteDetectorVersionResponse or a
 * thrown FraudDetectorException. The deserializer class tests the status and sends any non-success
 * reply to throwDeleteDetectorVersionError. That function reads the error code, maps it to an
 * exception deserializer, records metadata on the exception and throws. A success body is not
 * read. Unlike the DeleteDetector error path, ResourceNotFoundException has its own mapping here.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorVersionResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDetectorVersionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDetectorVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDetectorVersionResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteDetectorVersionError(context, call, payload)
        }

        val builder = DeleteDetectorVersionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing: both the parse-failure branch and the final throw end the call.
 */
private fun throwDeleteDetectorVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes, so the error deserializers and
    // setAseErrorMetadata read those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Example: code "ResourceNotFoundException" goes to ResourceNotFoundExceptionDeserializer, and
    // an unlisted code falls back to a FraudDetectorException that carries only the parsed
    // message.
    val err: FraudDetectorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
