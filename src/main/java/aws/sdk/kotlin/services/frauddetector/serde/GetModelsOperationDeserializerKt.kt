/*
 * Handles the response side of GetModels. throwGetModelsError maps an error response to a typed or
 * general exception and throws it with metadata attached. deserializeGetModelsOperationBody reads
 * a success body into a builder owned by the caller. It turns the models array into a list of
 * Model through deserializeModelDocument and keeps nextToken as a string.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetModelsResponse
import aws.sdk.kotlin.services.frauddetector.model.Model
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

/**
 * Always throws. Each listed code gets its typed exception, and any other code becomes a
 * FraudDetectorException with the server's message.
 */
internal fun throwGetModelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure is thrown at once with null error details, before any code is looked at.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Codes are compared as exact strings. For example, a code of ResourceNotFoundException uses
    // its own deserializer, while an unlisted code gets only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, covering both the typed and general
    // paths.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields are matched by name in any order; unknown keys are skipped and absent ones leave the
 * builder unset.
 */
internal fun deserializeGetModelsOperationBody(builder: GetModelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("models"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each models key, so an empty array gives an empty list
                // rather than leaving the property unset.
                MODELS_DESCRIPTOR.index -> builder.models = deserializer.deserializeList(MODELS_DESCRIPTOR) {
                    val col0 = mutableListOf<Model>()
                    while (hasNextElement()) {
                        // A null element fails the whole response: for [{...}, null] the first
                        // Model is read and the second throws DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'models'.")
                        // deserializeModelDocument reads one element object from the same
                        // deserializer, leaving the cursor at the next element.
                        val el0 = deserializeModelDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // nextToken is stored as received; an absent key leaves it unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
