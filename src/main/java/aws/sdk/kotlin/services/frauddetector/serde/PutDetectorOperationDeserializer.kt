/*
 * Turns the HTTP reply to a PutDetector call into a PutDetectorResponse, or throws the matching
 * service exception. On a success status the body is not read and an empty response is built. Any
 * other status goes to throwPutDetectorError, which parses the error code from the headers and
 * payload and picks an exception deserializer for that code.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.PutDetectorResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutDetectorOperationDeserializer : HttpDeserializer.NonStreaming<PutDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDetectorResponse {
        // throwPutDetectorError returns Nothing, so on a failed status none of the lines below
        // run.
        if (!call.response.status.isSuccess()) throwPutDetectorError(context, call, payload)
        
        val builder = PutDetectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPutDetectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped together with the payload bytes and the call is copied with it, so
    // the exception deserializers and the error metadata get a call whose response carries that
    // payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, a generic FraudDetectorException that wraps the cause is
    // thrown, and no error details are attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each known error code maps to its own exception type. Any other code becomes a plain
    // FraudDetectorException carrying the server's message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
