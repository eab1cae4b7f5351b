/*
 * Wraps the single value of a prediction-search filter condition, built from a Builder through the
 * companion's invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter condition on one field of a prediction search.
 */
public class FilterCondition private constructor(builder: Builder) {
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FilterCondition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var value: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies value as the Builder holds it, which is null when the value was never set.
         */
        @PublishedApi
        internal fun build(): FilterCondition = FilterCondition(this)
    }
}
