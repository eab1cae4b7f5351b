/*
 * Turns a DescribeDetector HTTP reply into either a thrown service exception or a filled response
 * builder. throwDescribeDetectorError reads the failed body once, works out the error code from
 * the headers and payload, and hands a rebuilt call to the matching exception deserializer.
 * deserializeDescribeDetectorOperationBody walks the JSON object of a successful reply field by
 * field and writes arn, detectorId, the version summaries and nextToken into the builder.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DescribeDetectorResponse
import aws.sdk.kotlin.services.frauddetector.model.DetectorVersionSummary
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeDetectorError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read whole here, so the response is rebuilt around these bytes; that lets
    // each exception deserializer below read the body again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error shape itself cannot be parsed, a generic exception is thrown with null error
    // details, so no specific exception type is chosen.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Known codes get their own exception type; any other code, including a missing one, falls
    // back to the generic exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> FraudDetectorException(errorDetails.message)
    }
    // Request metadata and error details are attached on both the specific and the fallback path
    // before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields absent from the JSON leave the builder's values untouched, so callers see whatever the
 * builder already held.
 */
@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE")
internal fun deserializeDescribeDetectorOperationBody(builder: DescribeDetectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))

    val DETECTORVERSIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectorVersionSummaries"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    // Field indexes come from the order of registration here, and the when branches below match on
    // those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DETECTORID_DESCRIPTOR)
        field(DETECTORVERSIONSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object;
        // unrecognized keys are skipped rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DETECTORID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
                DETECTORVERSIONSUMMARIES_DESCRIPTOR.index -> builder.detectorVersionSummaries = deserializer.deserializeList(DETECTORVERSIONSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<DetectorVersionSummary>()
                    while (hasNextElement()) {
                        
                        
                        // Null array entries are consumed but not added, so [summaryA, null,
                        // summaryB] yields a list of two summaries.
                        if (nextHasValue()) {
                            val el0 = deserializeDetectorVersionSummaryDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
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
