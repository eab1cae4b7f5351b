/*
 * Pairs a model version with a map from names to float scores. Both are optional, set in a Builder
 * block and copied into read-only properties by build.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The scores a model version gave an event.
 */
public class ModelScores private constructor(builder: Builder) {
    public val modelVersion: ModelVersion? = builder.modelVersion
    public val scores: Map<String, Float>? = builder.scores

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelScores = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var modelVersion: ModelVersion? = null
        public var scores: Map<String, Float>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModelScores = ModelScores(this)

        /**
         * Returns the builder as it is; nothing is required, so both fields may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
