/*
 * Turns a CreateDetectorVersion HTTP response into either a thrown exception or filled fields on a
 * response builder. On the error path, the body is read once and wrapped back into a copied call.
 * The error code is then parsed from the headers and payload, and the matching exception
 * deserializer rebuilds a typed exception from that copied call. On the success path, the JSON
 * object is walked key by key to set detectorId, detectorVersionId and status on the caller's
 * builder.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.CreateDetectorVersionResponse
import aws.sdk.kotlin.services.frauddetector.model.DetectorVersionStatus
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal suspend fun throwCreateDetectorVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body stream, so the bytes are kept and rewrapped; without the copied
    // call, the per-type deserializers below would find an already drained body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // A null code becomes "Unknown", which matches no branch and falls to the generic exception
    // carrying the parsed message.
    val ex = when (errorDetails.code ?: "Unknown") {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Metadata is attached in every branch, including the fallback, before the exception is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateDetectorVersionOperationBody(builder: CreateDetectorVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
        val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
        val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DETECTORID_DESCRIPTOR)
            field(DETECTORVERSIONID_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            
        }
        // findNextFieldIndex returns null once the object ends, which exits the loop; keys not in
        // OBJ_DESCRIPTOR are passed over with skipValue instead of failing.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    DETECTORID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
DETECTORVERSIONID_DESCRIPTOR.index -> builder.detectorVersionId = deserializeString()
STATUS_DESCRIPTOR.index -> builder.status = DetectorVersionStatus.fromValue(deserializeString())

                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        
}
