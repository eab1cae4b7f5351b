/*
 * Has no properties, so equality rests on the class alone: every instance equals every other, all
 * share one hash code, and toString gives VariableImpactExplanation(). Instances come from the
 * companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How one variable affected a prediction.
 */
public class VariableImpactExplanation private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VariableImpactExplanation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VariableImpactExplanation(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VariableImpactExplanation

        // After the class check there are no fields to compare, so any two instances are equal.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VariableImpactExplanation = VariableImpactExplanation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
