/*
 * Holds the two parsing paths for GetExternalModels responses. throwGetExternalModelsError reads
 * the error body once and wraps the response and call with those bytes. It then uses the protocol
 * error code to pick a per-error deserializer and throws the result with metadata attached.
 * deserializeGetExternalModelsOperationBody walks a JSON object by field descriptors and writes
 * externalModels and nextToken into the response builder.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.ExternalModel
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetExternalModelsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as returning Nothing, so callers know control never comes back; every path ends in
 * throw.
 */
internal suspend fun throwGetExternalModelsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()

    // The wrapped response and copied call carry the bytes already read, so the per-error
    // deserializers and the metadata below work from this same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // default error details from protocol
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // report and throw the parsing error
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        // No ErrorDetails exist on this path, so null is passed in their place.
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings; any other code, including a null one, falls to a generic
    // FraudDetectorException built from the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetExternalModelsOperationBody(builder: GetExternalModelsResponse.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call; their index values are what findNextFieldIndex returns
    // for matching JSON keys.
    val EXTERNALMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("externalModels"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALMODELS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order they appear; a key matching neither descriptor is
        // skipped, and a null index means the object has no more fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXTERNALMODELS_DESCRIPTOR.index -> builder.externalModels =
                    deserializer.deserializeList(EXTERNALMODELS_DESCRIPTOR) {
                        val col0 = ArrayList<ExternalModel>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            if (nextHasValue()) {
                                val el0 = deserializeExternalModelDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
