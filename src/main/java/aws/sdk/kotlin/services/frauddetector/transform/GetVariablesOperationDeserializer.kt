/*
 * Turns a GetVariables HTTP response into either a thrown service exception or filled fields on a
 * response builder. On the error path, throwGetVariablesError reads the body once, parses the
 * error code and message from it, and picks a per-code deserializer or falls back to a generic
 * exception. It then attaches metadata and throws. On the success path,
 * deserializeGetVariablesOperationBody walks the JSON object and fills nextToken and the variables
 * list.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetVariablesResponse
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

internal suspend fun throwGetVariablesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully into memory once, then wrapped back into a copied call, so the code
    // parser and the chosen per-code deserializer both work from the same bytes.
    val responseBody = call.response.body.readAll()

    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as an error document, a generic exception is thrown with the
    // parse failure as its cause and metadata from the wrapped response, but with no parsed code
    // or message.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse)
        throw err
    }

    // Any code not listed here, including a missing code, falls through to null and produces a
    // generic FraudDetectorException built from the parsed message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val err = when (deserializer) {
        null -> FraudDetectorException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall)
    }

    err.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw err
}

internal fun deserializeGetVariablesOperationBody(builder: GetVariablesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
    field(VARIABLES_DESCRIPTOR)
    }

    // Fields may appear in any order, and unknown keys are skipped. A null index from
    // findNextFieldIndex marks the end of the object and leaves the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
       loop@while(true) {
            when (findNextFieldIndex() ) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                VARIABLES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Variable>()
                    deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries in the variables array are consumed and dropped, so
                            // [v1, null, v2] yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeVariableDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // An empty JSON array sets an empty list, while a missing variables key leaves
                    // builder.variables untouched.
                    builder.variables = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
