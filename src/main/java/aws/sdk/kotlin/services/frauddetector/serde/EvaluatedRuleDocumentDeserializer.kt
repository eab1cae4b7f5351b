/*
 * Reads one JSON object into an EvaluatedRule through its builder. Seven descriptors, registered
 * in OBJ_DESCRIPTOR, name the accepted keys. The loop inside deserializeStruct maps each reported
 * field index to one builder property, skips values under unknown keys, and ends when the index is
 * null. Only outcomes needs nested reading, as a list of strings; the others are single strings or
 * booleans read straight from the struct scope. correctErrors and build run once the object is
 * exhausted.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EvaluatedRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEvaluatedRuleDocument(deserializer: Deserializer): EvaluatedRule {
    val builder = EvaluatedRule.Builder()
    // The SerialKind given here must agree with the read call used for the same field below:
    // Boolean for evaluated and matched, List for outcomes, and String for the rest.
    val EVALUATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("evaluated"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val EXPRESSIONWITHVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expressionWithValues"))
    val MATCHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("matched"))
    val OUTCOMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outcomes"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleId"))
    val RULEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATED_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(EXPRESSIONWITHVALUES_DESCRIPTOR)
        field(MATCHED_DESCRIPTOR)
        field(OUTCOMES_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(RULEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVALUATED_DESCRIPTOR.index -> builder.evaluated = deserializeBoolean()
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                EXPRESSIONWITHVALUES_DESCRIPTOR.index -> builder.expressionWithValues = deserializeString()
                MATCHED_DESCRIPTOR.index -> builder.matched = deserializeBoolean()
                // Each outcome is read in order as a string, so ["approve","review"] gives a
                // two-item list. A null element throws DeserializationException, and no rule is
                // built.
                OUTCOMES_DESCRIPTOR.index -> builder.outcomes = deserializer.deserializeList(OUTCOMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'outcomes'.")
                        col0.add(el0)
                    }
                    col0
                }
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                RULEVERSION_DESCRIPTOR.index -> builder.ruleVersion = deserializeString()
                // Reached when no fields remain. Fields absent from the input keep whatever the
                // builder held before the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
