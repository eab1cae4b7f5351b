/*
 * Turns the HTTP response of a GetEventTypes call into a GetEventTypesResponse, or throws an
 * exception matching the service error. On a success status, the whole body is read and parsed as
 * a JSON object whose eventTypes and nextToken fields fill a builder, which is then corrected and
 * built. On any other status, the body is read once and put back into a copy of the call, so the
 * error-specific deserializers can read it again. The parsed error code picks which exception is
 * thrown.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.EventType
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetEventTypesResponse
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

class GetEventTypesOperationDeserializer : HttpDeserialize<GetEventTypesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetEventTypesResponse {
        val response = call.response
        // throwGetEventTypesError returns Nothing, so a failed status never reaches the builder
        // code below.
        if (!response.status.isSuccess()) throwGetEventTypesError(context, call)

        val builder = GetEventTypesResponse.Builder()
        // The !! means a null body read here throws NullPointerException instead of producing an
        // empty response.
        deserializeGetEventTypesOperationBody(builder, response.body.readAll()!!)
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwGetEventTypesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so its bytes are kept and wrapped into a new
    // response, and the copied call carries that response to the specific exception deserializers.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic FraudDetectorException wraps the parse
    // failure and gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Any code not listed falls back to a generic FraudDetectorException carrying the server's
    // message.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE")
private fun deserializeGetEventTypesOperationBody(builder: GetEventTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The order of fields in OBJ_DESCRIPTOR sets the indexes that findNextFieldIndex returns and
    // the when branches compare against.
    val EVENT_TYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventTypes"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENT_TYPES_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON has them, and unknown keys are skipped. The
        // loop ends when findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENT_TYPES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<EventType>()
                    val list0 = deserializer.deserializeList(EVENT_TYPES_DESCRIPTOR)
                    while (list0.hasNextElement()) {
                        // null elements are consumed but not added to the list
                        if (list0.nextHasValue()) {
                            val el0 = deserializeEventTypeDocument(deserializer)
                            col0.add(el0)
                        } else list0.deserializeNull()
                    }
                    // If eventTypes appears twice, the later list replaces the earlier one. For
                    // example, the elements [a, null, b] produce a two-element list.
                    builder.eventTypes = col0
                }
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
