/*
 * Reads one JSON object into an EvaluatedExternalModel by filling its builder field by field. Four
 * field descriptors name the expected JSON keys and are registered in OBJ_DESCRIPTOR. A loop
 * inside deserializeStruct then asks for the next recognised field index and sends it to the
 * matching builder property until no field is left. The two map fields are read entry by entry
 * into fresh string maps, and values under keys not described here are skipped. correctErrors and
 * build run only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EvaluatedExternalModel
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEvaluatedExternalModelDocument(deserializer: Deserializer): EvaluatedExternalModel {
    val builder = EvaluatedExternalModel.Builder()
    // The JSON names here must match the incoming keys exactly, because a key that matches none of
    // these descriptors falls to the else branch and its value is dropped.
    val INPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("inputVariables"))
    val MODELENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelEndpoint"))
    val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("outputVariables"))
    val USEEVENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useEventVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTVARIABLES_DESCRIPTOR)
        field(MODELENDPOINT_DESCRIPTOR)
        field(OUTPUTVARIABLES_DESCRIPTOR)
        field(USEEVENTVARIABLES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null value inside the map aborts the whole read with DeserializationException.
                // A repeated key keeps the last value, so {"a":"1","a":"2"} yields a=2.
                INPUTVARIABLES_DESCRIPTOR.index -> builder.inputVariables = deserializer.deserializeMap(INPUTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'inputVariables'.")
                        col0[key0] = value0
                    }
                    col0
                }
                MODELENDPOINT_DESCRIPTOR.index -> builder.modelEndpoint = deserializeString()
                OUTPUTVARIABLES_DESCRIPTOR.index -> builder.outputVariables = deserializer.deserializeMap(OUTPUTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'outputVariables'.")
                        col0[key0] = value0
                    }
                    col0
                }
                USEEVENTVARIABLES_DESCRIPTOR.index -> builder.useEventVariables = deserializeBoolean()
                // Null means the object has no more fields, and this is the only exit from the
                // loop. A field missing from the input leaves its builder property untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the struct is fully read, so it sees every property assigned in the loop.
    builder.correctErrors()
    return builder.build()
}
