/*
 * Turns a CreateModelVersion HTTP response into either a thrown exception or values on a response
 * builder. On error, the body is buffered once and attached to a copied call, so the error code
 * can be parsed and the matching exception deserializer can read the same bytes again. The
 * resulting exception gets error metadata before it is thrown. On success, a JSON object is read
 * field by field into the builder.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.CreateModelVersionResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateModelVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read in full here because the code-specific deserializers below need the
    // payload after it has already been parsed once.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If parsing fails, a generic exception is thrown with response metadata but null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Error codes not listed here fall back to a generic exception that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Every branch, including the fallback, gets the response and parsed details attached before
    // the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateModelVersionOperationBody(builder: CreateModelVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelVersionNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // Each field() call registers a descriptor, and findNextFieldIndex later matches against the
    // index that call gave it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
        field(MODELVERSIONNUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; unknown keys are
        // skipped, so extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                // The wire value is read as a plain string and then mapped to the enum by
                // fromValue.
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = ModelTypeEnum.fromValue(deserializeString())
                MODELVERSIONNUMBER_DESCRIPTOR.index -> builder.modelVersionNumber = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
