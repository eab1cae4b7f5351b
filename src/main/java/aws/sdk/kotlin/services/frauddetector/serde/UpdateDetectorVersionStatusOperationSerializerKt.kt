/*
 * Writes an UpdateDetectorVersionStatusRequest as a JSON object. Each field descriptor pairs a
 * request property with its JSON key and kind. The object descriptor groups the three field
 * descriptors, and serializeStruct writes only the properties that are non-null. All descriptors
 * are built again on every call and are not shared between requests.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDetectorVersionStatusOperationBody(context: ExecutionContext, input: UpdateDetectorVersionStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
    // status has the Enum kind, so what is written is the enum's value property rather than the
    // Kotlin constant.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(DETECTORVERSIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null; a request with only detectorId
        // set produces an object with that one key.
        input.detectorId?.let { field(DETECTORID_DESCRIPTOR, it) }
        input.detectorVersionId?.let { field(DETECTORVERSIONID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    // These bytes become the request body in UpdateDetectorVersionStatusOperationSerializer.
    return serializer.toByteArray()
}
