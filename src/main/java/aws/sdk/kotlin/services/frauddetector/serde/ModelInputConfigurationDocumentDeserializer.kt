/*
 * Reads a JSON object into a ModelInputConfiguration made of three string fields, a Boolean
 * "useEventVariables" and a "format" enum converted from its string. Descriptors are created on
 * each call and registered in OBJ_DESCRIPTOR. The struct loop then routes each key by index to a
 * builder setter, skipping unknown keys, until findNextFieldIndex returns null. It finishes with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelInputConfiguration
import aws.sdk.kotlin.services.frauddetector.model.ModelInputDataFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModelInputConfigurationDocument(deserializer: Deserializer): ModelInputConfiguration {
    val builder = ModelInputConfiguration.Builder()
    val CSVINPUTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("csvInputTemplate"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    // This field is declared as SerialKind.Enum, but it is read below with deserializeString and
    // then mapped by ModelInputDataFormat.fromValue.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The CSV and JSON template keys are read independently of each other. Nothing
                // here limits a payload to one of them, so a payload with both sets both
                // properties.
                CSVINPUTTEMPLATE_DESCRIPTOR.index -> builder.csvInputTemplate = deserializeString()
                EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                FORMAT_DESCRIPTOR.index -> builder.format = ModelInputDataFormat.fromValue(deserializeString())
                JSONINPUTTEMPLATE_DESCRIPTOR.index -> builder.jsonInputTemplate = deserializeString()
                // deserializeBoolean expects a JSON true or false for this key.
                USEEVENTVARIABLES_DESCRIPTOR.index -> builder.useEventVariables = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
