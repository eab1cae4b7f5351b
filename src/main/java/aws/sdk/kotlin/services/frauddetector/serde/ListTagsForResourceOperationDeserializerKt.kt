/*
 * Handles both ends of a ListTagsForResource response. The error function reads the code and
 * message from headers and payload, hands the same payload to the matching typed deserializer,
 * attaches metadata and throws. The body function walks the top-level JSON object of a success
 * response, collecting tags through deserializeTagDocument and skipping any other key.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.frauddetector.model.Tag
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

/**
 * Declared to return Nothing: every path ends in a throw, including the one where the error body
 * cannot be parsed.
 */
internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The typed deserializers get this copy so the body, already consumed once, is available to
    // them a second time.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Reached when the code and message cannot be read, as with an HTML gateway page; the base
        // exception carries the parse failure as cause and gets metadata without error details.
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here, such as ConflictException, fall to the base exception holding only
    // the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }

    // Runs after whichever branch built the exception, so code, message and request id are
    // attached the same way to typed and base exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    val deserializeStruct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        when (deserializeStruct.findNextFieldIndex()) {
            TAGS_DESCRIPTOR.index -> {
                val elements = deserializer.deserializeList(TAGS_DESCRIPTOR)
                // Each tags key builds a new list and replaces builder.tags, so a repeated key
                // keeps the last array; [] gives an empty list, not null.
                val col0 = ArrayList<Tag>()
                while (elements.hasNextElement()) {
                    // A null element in tags rejects the whole response instead of being skipped.
                    if (!elements.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                    }
                    val el0 = deserializeTagDocument(deserializer)
                    col0.add(el0)
                }
                builder.tags = col0
            }
            null -> break@loop
            else -> deserializeStruct.skipValue()
        }
    }
}
