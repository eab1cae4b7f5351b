/*
 * Holds one page of ExternalModel values and the token for the next page, filled from a Builder
 * through the companion's invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of external models.
 */
public class GetExternalModelsResponse private constructor(builder: Builder) {
    public val externalModels: List<ExternalModel>? = builder.externalModels
    /**
     * Stays null unless the Builder set it, and nothing here checks its content.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetExternalModelsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var externalModels: List<ExternalModel>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetExternalModelsResponse = GetExternalModelsResponse(this)

        /**
         * Returns the Builder unchanged, with no defaults applied.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
