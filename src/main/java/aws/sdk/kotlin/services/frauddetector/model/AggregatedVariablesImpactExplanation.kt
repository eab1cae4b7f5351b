/*
 * A model value with no fields, made by the companion invoke from an empty Builder. Its equality,
 * hash and text form depend only on the runtime class, so all instances behave as one value.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The impact of a group of variables on a prediction; holds no fields, so every instance equals any other of this class.
 */
public class AggregatedVariablesImpactExplanation private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregatedVariablesImpactExplanation = Builder().apply(block).build()
    }

    /**
     * Always yields the class name followed by empty parentheses, as there are no fields to list.
     */
    override fun toString(): String = buildString {
        append("AggregatedVariablesImpactExplanation(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the class object, so every instance gets the same hash, which agrees with equals.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so an object of any other class, even one with the same
        // text form, is unequal.
        if (other == null || this::class != other::class) return false

        other as AggregatedVariablesImpactExplanation

        // Nothing remains to compare once the classes match, so the result is equal.
        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AggregatedVariablesImpactExplanation = AggregatedVariablesImpactExplanation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
