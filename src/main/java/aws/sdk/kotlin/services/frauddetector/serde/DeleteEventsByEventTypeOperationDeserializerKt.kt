/*
 * Holds the error and success parsing for DeleteEventsByEventType.
 * throwDeleteEventsByEventTypeError reads the error code from a failed response and throws the
 * matching typed exception, while deserializeDeleteEventsByEventTypeOperationBody copies the two
 * string members of a success payload into the response builder; both are called from the
 * operation deserializer.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventsByEventTypeResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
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

internal fun throwDeleteEventsByEventTypeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Attaching the already-read payload lets the chosen exception deserializer parse the body
    // again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the thrown exception keeps the parse failure
        // as its cause and gets no error details.
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Six codes are mapped here, including ResourceNotFoundException; any other code falls to the
    // generic exception built from the parsed message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
    val ex = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall, payload)
    } else {
        FraudDetectorException(errorDetails.message)
    }
    // Metadata from the parsed error details is set on whichever exception was chosen, just before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteEventsByEventTypeOperationBody(builder: DeleteEventsByEventTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val EVENTSDELETIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventsDeletionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPENAME_DESCRIPTOR)
        field(EVENTSDELETIONSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which stops the loop;
            // unknown keys are skipped, so {"eventTypeName":"a","extra":1} sets only eventTypeName
            // and leaves eventsDeletionStatus unset.
            when (findNextFieldIndex()) {
                EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                EVENTSDELETIONSTATUS_DESCRIPTOR.index -> builder.eventsDeletionStatus = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
