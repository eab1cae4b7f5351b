/*
 * Reads a PredictionExplanations object from JSON, where each of the two known fields is a list of
 * nested explanation objects. The struct loop chooses a list by field index. Each list is then
 * read element by element, and every element goes to its own document deserializer and is appended
 * in input order. Unknown keys are skipped, and the builder is built once the object closes.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.AggregatedVariablesImpactExplanation
import aws.sdk.kotlin.services.frauddetector.model.PredictionExplanations
import aws.sdk.kotlin.services.frauddetector.model.VariableImpactExplanation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePredictionExplanationsDocument(deserializer: Deserializer): PredictionExplanations {
    val builder = PredictionExplanations.Builder()
    val AGGREGATEDVARIABLESIMPACTEXPLANATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("aggregatedVariablesImpactExplanations"))
    val VARIABLEIMPACTEXPLANATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variableImpactExplanations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATEDVARIABLESIMPACTEXPLANATIONS_DESCRIPTOR)
        field(VARIABLEIMPACTEXPLANATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each list is collected into a fresh mutable list and assigned whole, so a
                // repeated key replaces the earlier list rather than extending it. An empty JSON
                // array yields an empty list.
                AGGREGATEDVARIABLESIMPACTEXPLANATIONS_DESCRIPTOR.index -> builder.aggregatedVariablesImpactExplanations = deserializer.deserializeList(AGGREGATEDVARIABLESIMPACTEXPLANATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AggregatedVariablesImpactExplanation>()
                    while (hasNextElement()) {
                        // A null element fails the whole response rather than being stored or
                        // dropped. For example, in [{...}, null] the first element is read and the
                        // exception is thrown at the second.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'aggregatedVariablesImpactExplanations'.")
                        // The nested reader gets the same deserializer, so it continues from the
                        // current position inside the array and leaves the position after the
                        // element for hasNextElement.
                        val el0 = deserializeAggregatedVariablesImpactExplanationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                VARIABLEIMPACTEXPLANATIONS_DESCRIPTOR.index -> builder.variableImpactExplanations = deserializer.deserializeList(VARIABLEIMPACTEXPLANATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<VariableImpactExplanation>()
                    while (hasNextElement()) {
                        // The same null-element rule applies here as for the aggregated list, so
                        // one null entry rejects the response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'variableImpactExplanations'.")
                        val el0 = deserializeVariableImpactExplanationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        
    }
    builder.correctErrors()
        return builder.build()
}
