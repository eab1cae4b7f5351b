/*
 * Turns an HTTP response for GetRules into a GetRulesResponse or throws a typed exception.
 * deserialize checks the status first, and a non-success status goes to throwGetRulesError, which
 * never returns. Otherwise the body is parsed field by field into a builder, and the builder is
 * then built.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetRulesResponse
import aws.sdk.kotlin.services.frauddetector.model.RuleDetail
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetRulesOperationDeserializer : HttpDeserialize<GetRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetRulesResponse {
        val response = call.response
        // throwGetRulesError returns Nothing, so the body parsing below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwGetRulesError(context, call)

        val builder = GetRulesResponse.Builder()
        // A null body from readAll skips parsing and leaves the builder untouched.
        response.body.readAll()?.let { deserializeGetRulesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwGetRulesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once and reattached with withPayload, so the exception deserializers get
    // the same bytes through wrappedCall.
    val body = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as an error document becomes a generic FraudDetectorException,
    // with the parse failure as its cause and response metadata attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The error code picks a dedicated deserializer. For example, "ThrottlingException" is read
    // from wrappedCall by the throttling deserializer, while an unlisted code falls back to a
    // generic FraudDetectorException holding only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }

    // Metadata is attached to every branch's exception, the fallback included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetRulesOperationBody(builder: GetRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RULEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ruleDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULEDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the object's end, which exits the loop, and
        // unrecognized keys are skipped rather than rejected.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RULEDETAILS_DESCRIPTOR.index -> builder.ruleDetails = deserializer.deserializeList(RULEDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<RuleDetail>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so [null, {...}] gives a
                        // one-element list.
                        val el0 = if (nextHasValue()) { deserializeRuleDetailDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
