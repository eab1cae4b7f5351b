/*
 * Turns the raw HTTP response of a BatchGetVariable call into either a thrown exception or a
 * filled response builder. On the error path the body is read into memory once, the error code is
 * parsed from it, and that code picks a matching exception deserializer. The chosen exception then
 * gets metadata attached and is thrown. On the success path the JSON object is walked field by
 * field, and each known field becomes a list set on the builder.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableError
import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.Variable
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

internal suspend fun throwBatchGetVariableError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read only once, so the wrapped response and call carry this byte array forward,
    // letting the per-code deserializers below read the body again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic service exception keeps the cause and response
    // metadata but has no error details.
    val errorDetails = try {
         RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
     }

    // The parsed code picks the exception type: for example, "ValidationException" gets its
    // modeled deserializer, while any unrecognised code falls back to a generic exception holding
    // only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> {
            FraudDetectorException(errorDetails.message)
        }
    }

    // Metadata is attached on every branch, including the fallback, before throwing.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only fields present in the payload are assigned; keys absent from the JSON leave the matching
 * builder property untouched.
 */
internal fun deserializeBatchGetVariableOperationBody(builder: BatchGetVariableResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call, and the index each one gets in OBJ_DESCRIPTOR is what
    // the field matching below compares against.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ERRORS_DESCRIPTOR)
            field(VARIABLES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The loop ends when no fields remain (null); unknown keys are skipped, so extra
            // response fields do not break parsing.
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchGetVariableError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [a, null, b] yields
                            // a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeBatchGetVariableErrorDocument(deserializer)
                            col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // Assignment replaces any earlier value, so if a key repeats, the last
                    // occurrence wins.
                    builder.errors = col0
                }
                VARIABLES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Variable>()
                    deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeVariableDocument(deserializer)
                            col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.variables = col0
                }
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}
