/*
 * Turns an UpdateRuleVersion HTTP response into either a thrown exception or fields on a response
 * builder. On error, the error code and message are read from the headers and JSON body. The code
 * picks one of six typed exception deserializers, and any other code becomes a generic
 * FraudDetectorException. On success, only the body's "rule" member is read into the builder.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleVersionResponse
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

internal fun throwUpdateRuleVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers and the metadata step get a copy of the call whose response carries
    // the payload bytes already read, not the original response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: kotlin.Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause. Its metadata has null error details because none were obtained.
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The parsed code selects the exception type. For example, "ConflictException" goes to
    // ConflictExceptionDeserializer, and an unlisted code such as "Foo" falls through to a generic
    // exception carrying only the parsed message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to every exception
    // this branch produces, typed or generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields are read until findNextFieldIndex returns null. Given {"rule":{...},"extra":1},
 * builder.rule is set and "extra" is skipped, so unknown members never fail parsing.
 */
internal fun deserializeUpdateRuleVersionOperationBody(builder: UpdateRuleVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RULE_DESCRIPTOR.index -> builder.rule = deserializeRuleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
