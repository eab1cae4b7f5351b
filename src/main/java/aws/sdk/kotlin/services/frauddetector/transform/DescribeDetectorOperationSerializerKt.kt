/*
 * Encodes a DescribeDetectorRequest as a flat JSON object with up to three keys: detectorId,
 * maxResults and nextToken. The descriptors give each key its JSON name and kind, and
 * serializeStruct writes only the fields that are set.
 */
@file:JvmName("DescribeDetectorOperationSerializerKt")

package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DescribeDetectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A request with every field null still produces an empty JSON object, not an empty body.
 */
@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE")
internal fun serializeDescribeDetectorOperationBody(context: ExecutionContext, input: DescribeDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))

    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely: a request with only detectorId "d1" encodes as
        // {"detectorId":"d1"}, with no maxResults or nextToken keys.
        input.detectorId?.let { field(DETECTORID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    // The bytes are taken after serializeStruct returns, so the closing brace of the object is
    // included.
    return serializer.toByteArray()
}
