/*
 * Handles the response side of GetDetectorVersion. throwGetDetectorVersionError turns an error
 * response into a thrown exception chosen by the parsed error code.
 * deserializeGetDetectorVersionOperationBody copies the recognised keys of a success body into a
 * GetDetectorVersionResponse builder supplied by the caller. Correcting and building that builder
 * is left to the caller, because the body function only sets properties.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DetectorVersionStatus
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetDetectorVersionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. It picks a typed exception from the error code in the response.
 */
internal fun throwGetDetectorVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload gives a response whose body is the bytes already in hand; both the metadata and
    // the typed deserializers below use it.
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload that was already read, so error deserializers can parse
    // it again.
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parsing uses the original headers and the raw payload. A failure becomes a
    // FraudDetectorException with the parse error as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // ResourceNotFoundException is mapped here besides the throttling, access, internal and
    // validation codes. A code outside these five yields a FraudDetectorException with the server
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }

    // Metadata goes on after the choice, so every path, typed or general, carries the same
    // response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills only the builder passed in and returns nothing; the caller builds it. Example:
 * {"detectorId":"d1","foo":2} sets detectorId, skips foo, and leaves description,
 * detectorVersionId, lastUpdatedTime and status unset.
 */
internal fun deserializeGetDetectorVersionOperationBody(builder: GetDetectorVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DETECTORID_DESCRIPTOR)
        field(DETECTORVERSIONID_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DETECTORID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
                DETECTORVERSIONID_DESCRIPTOR.index -> builder.detectorVersionId = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                // The status string is converted with DetectorVersionStatus.fromValue rather than
                // stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = DetectorVersionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
