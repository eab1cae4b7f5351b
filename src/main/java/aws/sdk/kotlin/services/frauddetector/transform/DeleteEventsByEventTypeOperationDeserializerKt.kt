/*
 * Turns a failed DeleteEventsByEventTypeOperation HTTP response into a thrown exception, and fills
 * a DeleteEventsByEventTypeResponse builder from a successful JSON body. The error path reads the
 * body once, parses the error code, and hands a copy of the call to the matching error
 * deserializer.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventsByEventTypeResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDeleteEventsByEventTypeError(context: ExecutionContext, call: HttpCall): Nothing {
  // The body is read fully into memory here so it can be parsed twice: once for the error code and
  // again by the chosen error deserializer.
  val payload = call.response.body.readAll()
  // wrappedResponse carries the bytes already read, so later readers get the payload instead of
  // the body stream that readAll has already used.
  val wrappedResponse = call.response.withPayload(payload)
  val wrappedCall = call.copy(response = wrappedResponse)
  // If the error body cannot be parsed, a generic FraudDetectorException is thrown that wraps the
  // cause, with null error details.
  val errorDetails = try {
    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
  } catch (ex: Exception) {
    val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
    setAseErrorMetadata(e, wrappedResponse, null)
    throw e
  }

  // The error code picks the exception type, so "ValidationException" goes to
  // ValidationExceptionDeserializer. A code not in this list, or a missing one, falls to a plain
  // FraudDetectorException carrying only the parsed message.
  val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }

  // Metadata is attached to every mapped exception, and this time the parsed error details are
  // passed.
  setAseErrorMetadata(exception, wrappedResponse, errorDetails)
  throw exception
}

/**
 * Fields are read in whatever order they appear in the JSON. For example, in
 * {"eventTypeName":"a","x":1} the "x" field is skipped, and eventsDeletionStatus stays unset on
 * the builder.
 */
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
            when (findNextFieldIndex()) {
                EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                EVENTSDELETIONSTATUS_DESCRIPTOR.index -> builder.eventsDeletionStatus = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
