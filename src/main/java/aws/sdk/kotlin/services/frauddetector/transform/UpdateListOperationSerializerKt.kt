/*
 * Encodes an UpdateListRequest as a JSON object. Each field descriptor maps a property to its JSON
 * key and kind, and the object descriptor groups them for serializeStruct. Each property is
 * written only when it is non-null, so absent fields are left out of the JSON rather than sent as
 * null.
 */
package aws.sdk.kotlin.services.frauddetector.transform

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
    // The descriptors are rebuilt on every call, and their serial names are the exact keys written
    // into the body.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        if (input.elements != null) {
            // Elements are written as JSON strings in list order, and an empty but non-null list
            // still produces "elements": [].
            listField(ELEMENTS_DESCRIPTOR) {
                for (el0 in input.elements) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is sent as its wire string value rather than its Kotlin name.
        input.updateMode?.let { field(UPDATEMODE_DESCRIPTOR, it.value) }
        input.variableType?.let { field(VARIABLETYPE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
