/*
 * Handles both outcomes of a lists-metadata call. throwGetListsMetadataError parses an error
 * response's code and message, picks the matching modelled exception or falls back to a generic
 * FraudDetectorException, attaches error metadata and throws.
 * deserializeGetListsMetadataOperationBody walks a success payload member by member, filling the
 * builder's lists and paging token.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.AllowDenyList
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetListsMetadataResponse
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

internal fun throwGetListsMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The exception deserializers and the metadata receive this wrapped response and call, which
    // carry the payload, rather than the originals.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a FraudDetectorException is thrown at once, with the
        // parse failure as its cause and null error details in its metadata.
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // map the service error code to its modelled exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    // The branches above build an exception without throwing it, so metadata is attached here for
    // every code. This includes unknown codes, which fall back to an exception holding only the
    // service message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetListsMetadataOperationBody(builder: GetListsMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lists"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more members, which ends the
        // loop. Unknown keys are skipped, so {"lists":[],"nextToken":"abc","extra":1} sets an
        // empty list and "abc" and ignores "extra".
        loop@while(true) {
            when(findNextFieldIndex()) {
                LISTS_DESCRIPTOR.index -> builder.lists =
                    deserializer.deserializeList(LISTS_DESCRIPTOR) {
                        val col0 = mutableListOf<AllowDenyList>()
                        while(hasNextElement()) {
                            // A JSON null element makes [null] throw a DeserializationException
                            // instead of adding a null entry.
                            val el0 = if (nextHasValue()) deserializeAllowDenyListDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'lists'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
