/*
 * Writes a ModelInputConfiguration as one structure through the given Serializer, naming each
 * member by its JSON field name. The descriptors are rebuilt on every call and registered in the
 * object descriptor before beginStruct, and endStruct closes the structure once the members are
 * written.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelInputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeModelInputConfigurationDocument(serializer: Serializer, input: ModelInputConfiguration) {
    val CSVINPUTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("csvInputTemplate"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val JSONINPUTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jsonInputTemplate"))
    val USEEVENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useEventVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CSVINPUTTEMPLATE_DESCRIPTOR)
        field(EVENTTYPENAME_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(JSONINPUTTEMPLATE_DESCRIPTOR)
        field(USEEVENTVARIABLES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Nullable members are written only when set, so an unset one is left out rather than
        // written as null; the enum format is written as its string value.
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
        input.format?.let { field(FORMAT_DESCRIPTOR, it.value) }
        // useEventVariables has no null check, so it is always written.
        field(USEEVENTVARIABLES_DESCRIPTOR, input.useEventVariables)
        input.jsonInputTemplate?.let { field(JSONINPUTTEMPLATE_DESCRIPTOR, it) }
        input.csvInputTemplate?.let { field(CSVINPUTTEMPLATE_DESCRIPTOR, it) }
        endStruct()
    }
}
