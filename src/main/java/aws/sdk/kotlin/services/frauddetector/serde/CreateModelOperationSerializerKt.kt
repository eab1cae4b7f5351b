/*
 * Turns a CreateModelRequest into JSON request bytes. Four descriptors map the members to keys,
 * serializeStruct writes the members that are set in call order, and toByteArray returns the
 * finished object.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateModelRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out of the JSON; modelType goes out as its wire string.
 */
internal fun serializeCreateModelOperationBody(context: ExecutionContext, input: CreateModelRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    // The descriptor is marked as an enum, but the value handed to field below is the plain string
    // from modelType.value.
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EVENTTYPENAME_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
    }
    // Example: description null, eventTypeName "e", modelId "m" and modelType set give the keys
    // eventTypeName, modelId and modelType, in that order, with no description key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
        input.modelId?.let { field(MODELID_DESCRIPTOR, it) }
        input.modelType?.let { field(MODELTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
