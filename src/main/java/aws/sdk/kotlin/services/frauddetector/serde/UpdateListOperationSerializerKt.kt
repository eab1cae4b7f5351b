/*
 * Writes an UpdateListRequest as a JSON object. Field descriptors map each request property to its
 * JSON key, and the object descriptor groups them. serializeStruct then visits the properties in a
 * fixed order, skipping nulls, before the bytes are returned.
 */
@file:JvmName("UpdateListOperationSerializerKt")

package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateListRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateListOperationBody(context: ExecutionContext, input: UpdateListRequest): ByteArray {
    val serializer = JsonSerializer()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ELEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("elements"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("updateMode"))
    val VARIABLETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("variableType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ELEMENTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATEMODE_DESCRIPTOR)
        field(VARIABLETYPE_DESCRIPTOR)
    }

    // A null property is left out of the object rather than written as null. With only name "x"
    // and elements ["a"] set, the result is {"elements":["a"],"name":"x"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }

        if (input.elements != null) {
            // A list that is non-null but empty still produces "elements": [], and each entry is
            // written as a plain JSON string.
            listField(ELEMENTS_DESCRIPTOR) {
                for (el0 in input.elements) {
                    serializeString(el0)
                }
            }
        }

        if (input.name != null) {
            field(NAME_DESCRIPTOR, input.name)
        }

        if (input.updateMode != null) {
            // The enum is written through its value property, not its Kotlin constant name.
            field(UPDATEMODE_DESCRIPTOR, input.updateMode.value)
        }

        if (input.variableType != null) {
            field(VARIABLETYPE_DESCRIPTOR, input.variableType)
        }
    }

    return serializer.toByteArray()
}
