/*
 * Reads one JSON object into an EvaluatedModelVersion through its builder. Descriptors for the
 * four JSON keys are registered in OBJ_DESCRIPTOR. The loop inside deserializeStruct sends each
 * recognised field index to a builder property, skips values under unknown keys, and stops when
 * the index comes back null. The evaluations list is built by handing each element to
 * deserializeModelVersionEvaluationDocument with the same deserializer, so the nested read
 * consumes that element before the next one is checked.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EvaluatedModelVersion
import aws.sdk.kotlin.services.frauddetector.model.ModelVersionEvaluation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEvaluatedModelVersionDocument(deserializer: Deserializer): EvaluatedModelVersion {
    val builder = EvaluatedModelVersion.Builder()
    val EVALUATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evaluations"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelType"))
    val MODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATIONS_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
        field(MODELVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Element order from the input is kept. An empty JSON array yields an empty list
                // instead of leaving the property unset, while a null element throws
                // DeserializationException.
                EVALUATIONS_DESCRIPTOR.index -> builder.evaluations = deserializer.deserializeList(EVALUATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ModelVersionEvaluation>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeModelVersionEvaluationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'evaluations'.")
                        col0.add(el0)
                    }
                    col0
                }
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = deserializeString()
                MODELVERSION_DESCRIPTOR.index -> builder.modelVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If a key appears twice in the object, the last value read is the one the builder holds here.
    builder.correctErrors()
    return builder.build()
}
