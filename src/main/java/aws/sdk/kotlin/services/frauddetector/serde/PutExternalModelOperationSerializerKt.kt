/*
 * Writes the PutExternalModel request as a single JSON object. Each field descriptor pairs a JSON
 * key with its serial kind, and the object descriptor groups them. serializeStruct then writes
 * only the fields that are set on the input. Nested structures and tag elements go to their own
 * document serializers, and the resulting bytes are returned.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutExternalModelRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutExternalModelOperationBody(context: ExecutionContext, input: PutExternalModelRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. Each JsonSerialName is the exact key written to the
    // JSON body.
    val INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfiguration"))
    val INVOKEMODELENDPOINTROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invokeModelEndpointRoleArn"))
    val MODELENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelEndpoint"))
    val MODELENDPOINTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelEndpointStatus"))
    val MODELSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelSource"))
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIGURATION_DESCRIPTOR)
        field(INVOKEMODELENDPOINTROLEARN_DESCRIPTOR)
        field(MODELENDPOINT_DESCRIPTOR)
        field(MODELENDPOINTSTATUS_DESCRIPTOR)
        field(MODELSOURCE_DESCRIPTOR)
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so an input with only modelEndpoint set yields
        // {"modelEndpoint":...} with no null keys.
        input.inputConfiguration?.let { field(INPUTCONFIGURATION_DESCRIPTOR, it, ::serializeModelInputConfigurationDocument) }
        input.invokeModelEndpointRoleArn?.let { field(INVOKEMODELENDPOINTROLEARN_DESCRIPTOR, it) }
        input.modelEndpoint?.let { field(MODELENDPOINT_DESCRIPTOR, it) }
        // Enums are written through their value property rather than as nested objects.
        input.modelEndpointStatus?.let { field(MODELENDPOINTSTATUS_DESCRIPTOR, it.value) }
        input.modelSource?.let { field(MODELSOURCE_DESCRIPTOR, it.value) }
        input.outputConfiguration?.let { field(OUTPUTCONFIGURATION_DESCRIPTOR, it, ::serializeModelOutputConfigurationDocument) }
        // An empty but non-null tags list still writes "tags":[]; only null leaves the key out.
        // Each element is written through serializeTagDocument.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el1 in it) {
                    serializeSdkSerializable(el1.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
