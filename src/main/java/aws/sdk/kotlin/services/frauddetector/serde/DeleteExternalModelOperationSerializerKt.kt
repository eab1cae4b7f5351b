/*
 * Encodes a DeleteExternalModelRequest as a JSON object with one optional "modelEndpoint" string
 * field and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteExternalModelRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteExternalModelOperationBody(
    context: ExecutionContext,
    input: DeleteExternalModelRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and the JSON key comes from JsonSerialName rather
    // than from the Kotlin property name.
    val MODELENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELENDPOINT_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null modelEndpoint is omitted instead of being written as null, so an unset request
        // yields an object with no fields.
        input.modelEndpoint?.let { field(MODELENDPOINT_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
