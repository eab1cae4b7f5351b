/*
 * Maps a GetExternalModels HTTP response either to a thrown exception or to the external model
 * list and pagination token on the response builder. Error handling parses the code and message
 * first, then hands the call to one of five typed deserializers, or builds a generic
 * FraudDetectorException for any other code. It attaches metadata to whichever exception results.
 * The body walk reads keys in any order until the object ends.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ExternalModel
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetExternalModelsResponse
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

internal fun throwGetExternalModelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes that were already read, so each typed deserializer
    // below gets the same content.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If parsing the error body fails, the original cause is kept inside a generic exception.
        // That exception is thrown with response metadata but without error details.
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Selection uses the exact error code string. A missing or unlisted code produces a generic
    // exception holding the parsed message, which can itself be null.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Both the typed and the generic branches pass through this step, so every exception thrown
    // here carries the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetExternalModelsOperationBody(builder: GetExternalModelsResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)
    // These descriptors map the JSON keys to indices, and the when below compares
    // findNextFieldIndex against those indices.
    val externalModelsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("externalModels"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val descriptor = SdkObjectDescriptor.build {
        field(externalModelsDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        // For example, {"nextToken":"n","externalModels":[{...},{...}]} sets the token, then
        // builds a two-element list. The next lookup returns null, which breaks out of the
        // labelled loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                externalModelsDescriptor.index -> {
                    val col0 = mutableListOf<ExternalModel>()
                    deserializer.deserializeList(externalModelsDescriptor) {
                        while (hasNextElement()) {
                            // A null array element throws rather than being skipped or stored as
                            // null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'externalModels'.")
                            val el0 = deserializeExternalModelDocument(deserializer)
                            col0.add(el0)
                        }
                    }

                    // The list is assigned even when the array is empty, while a missing key
                    // leaves externalModels on the builder as it was.
                    builder.externalModels = col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
