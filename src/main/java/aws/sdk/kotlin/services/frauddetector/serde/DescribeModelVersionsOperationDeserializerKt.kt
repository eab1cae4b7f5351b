/*
 * Turns a DescribeModelVersions HTTP response into either a filled response builder or a thrown
 * exception. Error responses go through throwDescribeModelVersionsError, which reads the error
 * code from the headers and payload and picks a matching exception deserializer. Success bodies go
 * through deserializeDescribeModelVersionsOperationBody, which walks the JSON object key by key,
 * using the descriptors at the bottom of the file to match each key. Both functions take the
 * payload bytes separately from the call.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DescribeModelVersionsResponse
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.ModelVersionDetail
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

/**
 * Never returns, because every path ends in a throw. A null payload is passed on unchanged to the
 * error parser and to the chosen exception deserializer.
 */
internal fun throwDescribeModelVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copied call, so the exception deserializers and the error
    // metadata get a response that carries the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic service exception wraps the parse failure.
        // Its metadata is set with null details because neither a code nor a message is known.
        throw FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The five known codes each map to their own exception type. Any other code yields a generic
    // FraudDetectorException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, including the generic
    // one, gets the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeModelVersionsOperationBody(builder: DescribeModelVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which exits the loop. Keys that
        // are not registered in OBJ_DESCRIPTOR fall to skipValue, so they are ignored rather than
        // failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MODELVERSIONDETAILS_DESCRIPTOR.index -> builder.modelVersionDetails = deserializer.deserializeList(MODELVERSIONDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<ModelVersionDetail>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected rather than stored, so the list
                        // never holds null elements. An empty array yields an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'modelVersionDetails'.")
                        val el0 = deserializeModelVersionDetailDocument(deserializer)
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

private val MODELVERSIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelVersionDetails"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

/**
 * Registers both field descriptors so the struct reader can match the JSON keys to their indices.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MODELVERSIONDETAILS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
