/*
 * Encodes a GetModelVersionRequest as a JSON object with modelId, modelType and
 * modelVersionNumber, writing only the fields that are set.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetModelVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetModelVersionOperationBody(context: ExecutionContext, input: GetModelVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,  JsonSerialName("modelType"))
    val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("modelVersionNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
        field(MODELVERSIONNUMBER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null. For example, a request with only
        // modelId set gives an object whose sole key is "modelId".
        input.modelId?.let { field(MODELID_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.modelType?.let { field(MODELTYPE_DESCRIPTOR, it.value) }
        input.modelVersionNumber?.let { field(MODELVERSIONNUMBER_DESCRIPTOR, it) }
    }

    // The bytes are read after serializeStruct returns, so they hold the whole object.
    return serializer.toByteArray()
}
