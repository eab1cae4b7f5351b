/*
 * Reads a ModelOutputConfiguration from a Deserializer into a builder, then builds it. Inside
 * deserializeStruct, findNextFieldIndex is asked again and again for the next member. A matching
 * descriptor index picks how that value is read, and null ends the loop. Both maps are read entry
 * by entry into new mutable String-to-String maps.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelOutputConfiguration
import aws.sdk.kotlin.services.frauddetector.model.ModelOutputDataFormat
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModelOutputConfigurationDocument(deserializer: Deserializer): ModelOutputConfiguration {
    val builder = ModelOutputConfiguration.Builder()
    val CSVINDEXTOVARIABLEMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("csvIndexToVariableMap"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val JSONKEYTOVARIABLEMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("jsonKeyToVariableMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CSVINDEXTOVARIABLEMAP_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(JSONKEYTOVARIABLEMAP_DESCRIPTOR)
    }

    // Members may arrive in any order, and each assignment replaces what the builder held, so a
    // repeated member keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CSVINDEXTOVARIABLEMAP_DESCRIPTOR.index -> builder.csvIndexToVariableMap = deserializer.deserializeMap(CSVINDEXTOVARIABLEMAP_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // An entry with no value throws DeserializationException instead of being
                        // dropped, so the whole read fails.
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'csvIndexToVariableMap'.")
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // format is read as a string and turned into ModelOutputDataFormat by fromValue.
                FORMAT_DESCRIPTOR.index -> builder.format = ModelOutputDataFormat.fromValue(deserializeString())
                JSONKEYTOVARIABLEMAP_DESCRIPTOR.index -> builder.jsonKeyToVariableMap = deserializer.deserializeMap(JSONKEYTOVARIABLEMAP_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'jsonKeyToVariableMap'.")
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // null from findNextFieldIndex means no members remain; an index that matches none
                // of the three descriptors has its value skipped, so unknown members are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder only after every member has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
