/*
 * Turns a GetOutcomes HTTP response into either a thrown exception or a filled
 * GetOutcomesResponse.Builder. On the error path, the code and message are parsed first, then the
 * call is handed to an exception deserializer chosen by code, and response metadata is attached
 * before throwing. On the success path, the top-level JSON object is walked field by field, and
 * each outcome element is delegated to deserializeOutcomeDocument, which reads from the same
 * JsonDeserializer.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetOutcomesResponse
import aws.sdk.kotlin.services.frauddetector.model.Outcome
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

import java.util.ArrayList

internal fun throwGetOutcomesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already in memory as bytes, so the response is rebuilt around it so that the
    // exception deserializers and the metadata can still read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure of any kind becomes a generic service exception that keeps the cause and
        // carries no error details.
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // A code not listed here falls back to a generic exception that carries only the parsed
    // message.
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

internal fun deserializeGetOutcomesOperationBody(builder: GetOutcomesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OUTCOMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outcomes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OUTCOMES_DESCRIPTOR)
    }

    val deserializeStruct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex returns null at the end of the object, which ends the loop, and unknown
    // keys are skipped, so {"nextToken":"t","extra":1} sets only nextToken.
    loop@while(true) {
        when (deserializeStruct.findNextFieldIndex()) {
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeStruct.deserializeString()
            OUTCOMES_DESCRIPTOR.index -> {
                val elements = deserializer.deserializeList(OUTCOMES_DESCRIPTOR)
                val col0 = ArrayList<Outcome>()
                while (elements.hasNextElement()) {
                    // A JSON null inside the array is rejected rather than stored, so [{...},
                    // null] throws after reading the first element.
                    if (!elements.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'outcomes'.")
                    }
                    val el0 = deserializeOutcomeDocument(deserializer)
                    col0.add(el0)
                }
                // The built list replaces any earlier value, and an empty array gives an empty
                // list rather than null.
                builder.outcomes = col0
            }
            null -> break@loop
            else -> deserializeStruct.skipValue()
        }
    }
}
