/*
 * Holds the JSON-level work for the delete-events-status response. One function turns a failed
 * call into a thrown service exception, and the other copies fields from a successful JSON body
 * into the response builder. Both are called from the operation deserializer, and the error path
 * runs before any builder exists.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.AsyncJobStatus
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetDeleteEventsByEventTypeStatusResponse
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
 * Always ends by throwing. If the error body itself cannot be parsed, the result is a generic
 * FraudDetectorException with the parse exception as its cause and null error details.
 */
internal fun throwGetDeleteEventsByEventTypeStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries these payload bytes in its response, so each error deserializer
    // below and the metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Chooses the exception by error code, so "ValidationException" goes to
    // ValidationExceptionDeserializer. Any other code becomes a plain FraudDetectorException with
    // the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetDeleteEventsByEventTypeStatusOperationBody(builder: GetDeleteEventsByEventTypeStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val EVENTSDELETIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("eventsDeletionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPENAME_DESCRIPTOR)

        field(EVENTSDELETIONSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null. For {"eventTypeName":"a","extra":1},
        // eventTypeName is set, extra is skipped, and eventsDeletionStatus stays unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                // The status arrives as a JSON string and is mapped with AsyncJobStatus.fromValue.
                EVENTSDELETIONSTATUS_DESCRIPTOR.index -> builder.eventsDeletionStatus = deserializeString().let { AsyncJobStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
