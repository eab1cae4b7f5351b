/*
 * Holds two optional lists that explain a prediction: one of single-variable impacts and one of
 * aggregated impacts. A Builder collects them in a DSL block, and build keeps the same list
 * objects. equals, hashCode and toString all use both lists, so two instances whose lists are
 * equal element by element are equal.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The explanations of a prediction: how each variable, alone or aggregated, affected it.
 */
public class PredictionExplanations private constructor(builder: Builder) {
    public val aggregatedVariablesImpactExplanations: List<AggregatedVariablesImpactExplanation>? = builder.aggregatedVariablesImpactExplanations
    public val variableImpactExplanations: List<VariableImpactExplanation>? = builder.variableImpactExplanations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PredictionExplanations = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PredictionExplanations(")
        append("aggregatedVariablesImpactExplanations=$aggregatedVariablesImpactExplanations,")
        append("variableImpactExplanations=$variableImpactExplanations")
        append(")")
    }

    override fun hashCode(): Int {
        // Null counts as 0. For example, with no aggregated list and a variable list hashing to h,
        // the result is 31 * 0 + h = h.
        var result = aggregatedVariablesImpactExplanations?.hashCode() ?: 0
        result = 31 * result + (variableImpactExplanations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for another class before the cast below, so that cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as PredictionExplanations

        if (aggregatedVariablesImpactExplanations != other.aggregatedVariablesImpactExplanations) return false
        if (variableImpactExplanations != other.variableImpactExplanations) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var aggregatedVariablesImpactExplanations: List<AggregatedVariablesImpactExplanation>? = null
        public var variableImpactExplanations: List<VariableImpactExplanation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PredictionExplanations = PredictionExplanations(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
