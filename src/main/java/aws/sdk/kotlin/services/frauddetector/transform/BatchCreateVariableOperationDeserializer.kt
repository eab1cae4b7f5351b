/*
 * Converts a BatchCreateVariable HTTP response either into a thrown FraudDetectorException or into
 * the errors list of a response builder. On the error path, the body is read once and wrapped back
 * into a copy of the call, so each per-code exception deserializer can read the payload again.
 * Error metadata is then attached and the exception is thrown. On the success path, the JSON
 * object is walked field by field; only "errors" is kept, and other fields are skipped.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.BatchCreateVariableError
import aws.sdk.kotlin.services.frauddetector.model.BatchCreateVariableResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private suspend fun throwBatchCreateVariableError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so later readers must use the buffered payload through
    // wrappedResponse or wrappedCall, not call.response.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, no error code is known, so a generic exception is
        // thrown with null error details instead of falling through to the code mapping.
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the service error code to its modeled exception, falling back to the generic one
    val ex: FraudDetectorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so modeled and generic exceptions carry
    // the same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeBatchCreateVariableOperationBody(builder: BatchCreateVariableResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and findNextFieldIndex matches JSON keys against
    // them by index.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields in the response do not cause a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors = deserializer.deserializeList(ERRORS_DESCRIPTOR) { val col0 = mutableListOf<BatchCreateVariableError>()
                while (hasNextElement()) {
                    // JSON null elements are consumed and dropped. For example, [e1, null, e2]
                    // produces a list of two errors.
                    if (nextHasValue()) {
                        val el0 = deserializeBatchCreateVariableErrorDocument(deserializer)
                        col0.add(el0)
                    } else {
                        deserializeNull()
                    }
                }
                col0 }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
