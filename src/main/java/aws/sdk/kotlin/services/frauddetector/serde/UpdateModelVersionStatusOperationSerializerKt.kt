/*
 * Turns an UpdateModelVersionStatusRequest into a JSON object body returned as bytes. Four field
 * descriptors give each property its JSON key and kind, and an object descriptor groups them.
 * serializeStruct then writes only the properties that are set, and the resulting bytes serve as
 * the request body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateModelVersionStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateModelVersionStatusOperationBody(context: ExecutionContext, input: UpdateModelVersionStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelVersionNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
        field(MODELVERSIONNUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so a request with only
        // modelId = "m1" yields {"modelId":"m1"}.
        input.modelId?.let { field(MODELID_DESCRIPTOR, it) }
        // Enum fields are written as their value string, not as the Kotlin enum name.
        input.modelType?.let { field(MODELTYPE_DESCRIPTOR, it.value) }
        input.modelVersionNumber?.let { field(MODELVERSIONNUMBER_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
