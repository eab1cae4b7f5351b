/*
 * Encodes a DeleteDetectorVersionRequest as a JSON object holding its two optional string fields.
 * Field descriptors name the JSON keys, and the object descriptor groups them. The writer is
 * opened, filled, closed and then turned into bytes, in that order.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteDetectorVersionOperationBody(context: ExecutionContext, input: DeleteDetectorVersionRequest) : ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and tie each field to its JSON key.
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(DETECTORVERSIONID_DESCRIPTOR)
    }

    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
        // Null fields are skipped, so a request with detectorId "d1" and no version id encodes as
        // {"detectorId":"d1"}.
        input.detectorId?.let { objWriter.field(DETECTORID_DESCRIPTOR, it) }
        input.detectorVersionId?.let { objWriter.field(DETECTORVERSIONID_DESCRIPTOR, it) }
    // The struct must be closed before toByteArray, or the object would be left unterminated.
    objWriter.endStruct()
    return serializer.toByteArray()
}
