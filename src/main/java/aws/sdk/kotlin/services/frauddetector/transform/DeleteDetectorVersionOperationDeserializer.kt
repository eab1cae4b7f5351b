/*
 * Turns a failed DeleteDetectorVersion HTTP response into a thrown exception. The whole body is
 * read once and reattached to a copied call, so both the generic JSON error parser and the
 * per-code deserializers can read the same bytes. The parsed error code picks the typed exception,
 * and AWS error metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteDetectorVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes it, so the bytes are kept and put back on a copied response for
    // later readers.
    val payload = call.response.body.readAll()
    @Suppress("NAME_SHADOWING")
    val call = call.copy(response = call.response.withPayload(payload))
    // If the body cannot be parsed as a JSON error, the fallback exception still gets the response
    // metadata, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        .apply { setAseErrorMetadata(call.response, null) }
    }
    // Unknown codes, for example a code absent from this list, fall back to a plain
    // FraudDetectorException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, call)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, call)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Applied to every branch, so typed and fallback exceptions carry the same response and error
    // details.
    ex.setAseErrorMetadata(call.response, errorDetails)
    throw ex
}
