/*
 * Holds one page of Model values and the token for the next page, filled from a Builder through
 * the companion's invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of models.
 */
public class GetModelsResponse private constructor(builder: Builder) {
    public val models: List<Model>? = builder.models
    /**
     * Null when the Builder left it unset, and nothing here checks its content.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetModelsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var models: List<Model>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetModelsResponse = GetModelsResponse(this)

        /**
         * Applies no defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
