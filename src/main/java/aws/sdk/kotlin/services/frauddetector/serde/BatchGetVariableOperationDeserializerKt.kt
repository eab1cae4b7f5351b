/*
 * Turns a BatchGetVariable HTTP response into either a thrown exception or a filled response
 * builder. throwBatchGetVariableError reads the error code from the headers and payload, hands
 * four known codes to their own exception deserializers, and otherwise throws a generic
 * FraudDetectorException. deserializeBatchGetVariableOperationBody walks the JSON body and fills
 * the builder's "errors" and "variables" lists, passing each array element to a per-item document
 * deserializer.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableError
import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.Variable
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwBatchGetVariableError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call pairs the response with the already-read payload bytes; it is what the
    // typed deserializers receive, and its response is what metadata is attached from.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error itself cannot be parsed, a FraudDetectorException wrapping the parse failure is
    // thrown with no error details, so callers still get a service exception type.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, errorDetails = null)
        throw baseException
    }

    // Each listed code builds its typed exception, attaches metadata and throws; a code not
    // listed, or a null code, falls through to the generic exception below.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val deserializer = ThrottlingExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "AccessDeniedException" -> {
            val deserializer = AccessDeniedExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InternalServerException" -> {
            val deserializer = InternalServerExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
    // The fallback keeps the server's message and still attaches the parsed error details, so the
    // unrecognised code remains readable from the metadata.
    val baseException = FraudDetectorException(message = errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeBatchGetVariableOperationBody(builder: BatchGetVariableResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // SdkObjectDescriptor.build numbers the fields in the order they are added, and
    // findNextFieldIndex returns those indices when it matches a JSON key.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until the object ends; keys with no descriptor are skipped, so extra
        // fields in a response do not cause a failure.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchGetVariableError>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than stored, so
                            // [{...}, null] throws DeserializationException instead of producing a
                            // shorter list.
                            val el0 = if (nextHasValue()) { deserializeBatchGetVariableErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'errors'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                VARIABLES_DESCRIPTOR.index -> builder.variables =
                    deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                        val col0 = mutableListOf<Variable>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeVariableDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'variables'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
