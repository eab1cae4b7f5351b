/*
 * Encodes a GetDetectorsRequest as a JSON object for the request body. Each field descriptor pairs
 * a property with its JSON key and serial kind, and the object descriptor groups them.
 * serializeStruct then writes the fields into the serializer, whose bytes are returned.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetDetectorsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDetectorsOperationBody(context: ExecutionContext, input: GetDetectorsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null properties are skipped. A request with only detectorId set yields an object holding
    // just the detectorId key, and with all three properties null the object is empty.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.detectorId?.let { field(DETECTORID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
