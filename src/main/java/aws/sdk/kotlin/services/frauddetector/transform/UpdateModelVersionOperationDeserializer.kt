/*
 * Turns the HTTP response of the model-version update call into an UpdateModelVersionResponse, or
 * throws. deserialize checks the status first. A failed status goes to
 * throwUpdateModelVersionError, which reads the body once, puts it back into a copy of the
 * response, parses the error code and picks the matching exception type. A successful body goes to
 * deserializeUpdateModelVersionOperationBody, which fills the response builder field by field from
 * the JSON.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.sdk.kotlin.services.frauddetector.model.UpdateModelVersionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateModelVersionOperationDeserializer : HttpDeserialize<UpdateModelVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : UpdateModelVersionResponse {
        // throwUpdateModelVersionError returns Nothing, so the rest of this method runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwUpdateModelVersionError(context, call)
        }

        val builder = UpdateModelVersionResponse.Builder()

        val payload = call.response.body.readAll()
        // When readAll gives null, no fields are set and build runs on an empty builder.
        if (payload != null) {
            deserializeUpdateModelVersionOperationBody(builder, payload)
        }

        return builder.build()
    }
}

private suspend fun throwUpdateModelVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll has consumed the body stream, so the bytes go into a copy of the response and the
    // call. The specific error deserializers get wrappedCall so they can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the error body cannot be parsed, the generic service exception is thrown with the
        // parse failure as its cause. Its metadata is set with null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // map the modeled error code to its exception type, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }

    // Metadata from the response and the parsed error is attached to both the mapped exceptions
    // and the generic fallback before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateModelVersionOperationBody(builder: UpdateModelVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built again on every call. Each field's index comes from its
    // registration in OBJ_DESCRIPTOR, and the when branches below match on it.
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelVersionNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
        field(MODELVERSIONNUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                // modelType arrives as a JSON string and is turned into an enum value through
                // ModelTypeEnum.fromValue.
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = deserializeString().let { ModelTypeEnum.fromValue(it) }
                MODELVERSIONNUMBER_DESCRIPTOR.index -> builder.modelVersionNumber = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop. Keys that are not registered are passed over with skipValue, so extra
                // fields do not stop the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
