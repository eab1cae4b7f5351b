/*
 * Turns a failed UpdateList HTTP response into a thrown exception. The body is read once into
 * bytes, and a copy of the call wraps those bytes so the later deserializers see the same payload.
 * The REST-JSON error parser pulls out the error code, which selects a matching exception
 * deserializer or falls back to a generic FraudDetectorException, and error metadata is attached
 * before throwing.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateListError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that does not parse as an error is still thrown, with the parse failure as its
        // cause and no error details in the metadata.
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    val err = when (errorDetails.code) {
        "ThrottlingException"        -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException"      -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException"    -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException"        -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException"          -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException"  -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
