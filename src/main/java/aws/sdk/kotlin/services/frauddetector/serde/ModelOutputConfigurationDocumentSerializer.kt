/*
 * Writes a ModelOutputConfiguration as one structure through the given Serializer, with format
 * first and then each map only when it is present. Each map is written as a map field with one
 * entry per key and value pair.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelOutputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeModelOutputConfigurationDocument(serializer: Serializer, input: ModelOutputConfiguration) {
    val CSVINDEXTOVARIABLEMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("csvIndexToVariableMap"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val JSONKEYTOVARIABLEMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("jsonKeyToVariableMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CSVINDEXTOVARIABLEMAP_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(JSONKEYTOVARIABLEMAP_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // format is read without a null check, so it is always written, as the enum's string
        // value.
        field(FORMAT_DESCRIPTOR, input.format.value)
        // A null map is left out of the output entirely; an empty one is still written, as a map
        // field with no entries.
        if (input.jsonKeyToVariableMap != null) {
            mapField(JSONKEYTOVARIABLEMAP_DESCRIPTOR) {
                for ((key0, value0) in input.jsonKeyToVariableMap) {
                    entry(key0, value0)
                }
            }
        }
        if (input.csvIndexToVariableMap != null) {
            mapField(CSVINDEXTOVARIABLEMAP_DESCRIPTOR) {
                for ((key1, value1) in input.csvIndexToVariableMap) {
                    entry(key1, value1)
                }
            }
        }
        endStruct()
    }
}
