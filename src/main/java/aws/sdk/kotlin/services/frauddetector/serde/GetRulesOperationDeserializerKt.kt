/*
 * Handles both outcomes of a GetRules call. On failure, the error code and message are parsed from
 * the headers and payload, an exception matching that code is built from the call, and response
 * metadata is attached before it is thrown. On success, the keys of the top-level JSON object are
 * read into a GetRulesResponse.Builder. Each element of the ruleDetails array is passed to
 * deserializeRuleDetailDocument, which reads from the same JsonDeserializer, so its position moves
 * forward across those calls.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetRulesResponse
import aws.sdk.kotlin.services.frauddetector.model.RuleDetail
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
 * The Nothing return type means every path throws, so a caller can treat the call as the end of
 * its branch.
 */
internal fun throwGetRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response around the already-read bytes lets the exception deserializers and
    // setAseErrorMetadata see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still produces an exception, with the original cause
        // kept and no error details attached.
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // An unrecognised code falls back to a generic exception built only from the parsed message.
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

internal fun deserializeGetRulesOperationBody(builder: GetRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RULEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ruleDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULEDETAILS_DESCRIPTOR)
    }

    val deserializeStruct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop stops when findNextFieldIndex reports no more fields. Keys may arrive in any order,
    // and unknown keys are skipped, so {"ruleDetails":[],"other":true} sets ruleDetails to an
    // empty list and ignores the other key.
    loop@while(true) {
        when (deserializeStruct.findNextFieldIndex()) {
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeStruct.deserializeString()
            RULEDETAILS_DESCRIPTOR.index -> {
                val elements = deserializer.deserializeList(RULEDETAILS_DESCRIPTOR)
                val col0 = ArrayList<RuleDetail>()
                while (elements.hasNextElement()) {
                    // A null array entry throws instead of being stored, so [{...}, null] fails
                    // after reading the first rule.
                    if (!elements.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'ruleDetails'.")
                    }
                    val el0 = deserializeRuleDetailDocument(deserializer)
                    col0.add(el0)
                }
                // The collected list replaces any earlier value, and if the key is absent the
                // property stays unset.
                builder.ruleDetails = col0
            }
            null -> break@loop
            else -> deserializeStruct.skipValue()
        }
    }
}
