/*
 * Reads a LabelSchema from JSON. labelMapper, an object whose keys map to arrays of strings,
 * becomes a Map<String, List<String>>. unlabeledEventsTreatment is read as a string and converted
 * with UnlabeledEventsTreatment.fromValue. Other keys are skipped, and a null anywhere inside
 * labelMapper aborts the whole read with a DeserializationException.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.LabelSchema
import aws.sdk.kotlin.services.frauddetector.model.UnlabeledEventsTreatment
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLabelSchemaDocument(deserializer: Deserializer): LabelSchema {
    val builder = LabelSchema.Builder()
    val labelMapperDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labelMapper"))
    // This descriptor has no JSON name and is not registered on objDescriptor, because it
    // describes each unnamed list value inside the map rather than a top-level field.
    val labelMapperC0Descriptor = SdkFieldDescriptor(SerialKind.List)
    val unlabeledEventsTreatmentDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unlabeledEventsTreatment"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(labelMapperDescriptor)
        field(unlabeledEventsTreatmentDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The map and each inner list are read by nesting into the current value. For
                // example, {"labelMapper":{"FRAUD":["a","b"]}} yields FRAUD -> [a, b].
                labelMapperDescriptor.index -> builder.labelMapper = deserializer.deserializeMap(labelMapperDescriptor) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key whose value is JSON null has no list to read, so the code throws
                        // below instead of storing a null or empty list.
                        val value0 = if (nextHasValue()) {
                            deserializer.deserializeList(labelMapperC0Descriptor) {
                                val col0 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // A null array element is rejected the same way. An empty
                                    // array still produces an empty list.
                                    val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'labelMapper'.")
                                    col0.add(el0)
                                }
                                col0
                            }
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'labelMapper'.")
                        }
                        // A repeated map key replaces the list stored earlier.
                        map0[key0] = value0
                    }
                    map0
                }
                // The raw string is handed to fromValue unchanged, so any mapping of unknown
                // values is left to that enum.
                unlabeledEventsTreatmentDescriptor.index -> builder.unlabeledEventsTreatment = deserializeString().let { UnlabeledEventsTreatment.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
