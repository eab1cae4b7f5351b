/*
 * Turns a GetEventTypes HTTP response into either a thrown service exception or values on the
 * response builder. For a failed call, the error code parsed from the headers and body picks one
 * of five typed exception deserializers, or falls back to a generic FraudDetectorException. Error
 * metadata is attached before the exception is thrown. For a successful body, a walk over the JSON
 * object fills the event type list and the pagination token and skips any key it does not know.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EventType
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetEventTypesResponse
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

internal fun throwGetEventTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the already-read payload, so the typed deserializers and
    // the metadata step work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, the cause is wrapped in a generic service
        // exception. It gets metadata but no error details and is thrown at once, so the
        // code-based selection below never runs.
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Matching uses the exact code string. An unknown or absent code falls to the else branch,
    // whose message may also be absent.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so typed and generic errors carry the
    // same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetEventTypesOperationBody(builder: GetEventTypesResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)
    // The index of each descriptor is the value that findNextFieldIndex returns, which is what the
    // when below matches on.
    val eventTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventTypes"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val descriptor = SdkObjectDescriptor.build {
        field(eventTypesDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        // For example, {"x":1,"nextToken":"t","eventTypes":[]} first calls skipValue for x, then
        // sets the token, then sets an empty list, and a null index ends the loop. Key order in
        // the body does not matter.
        loop@while (true) {
            when (findNextFieldIndex()) {
                eventTypesDescriptor.index -> {
                    val col0 = mutableListOf<EventType>()
                    deserializer.deserializeList(eventTypesDescriptor) {
                        while (hasNextElement()) {
                            // A JSON null inside the array throws instead of being added, so the
                            // list holds only parsed EventType values.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'eventTypes'.")
                            val el0 = deserializeEventTypeDocument(deserializer)
                            col0.add(el0)
                        }
                    }

                    // An empty array still sets an empty list, whereas an absent key leaves
                    // eventTypes on the builder untouched.
                    builder.eventTypes = col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
