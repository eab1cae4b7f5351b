/*
 * Names one model version by model id, ModelTypeEnum and version number. All three are nullable
 * and are copied from the Builder through the companion's invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request for one model version.
 */
public class GetModelVersionRequest private constructor(builder: Builder) {
    public val modelId: String? = builder.modelId
    public val modelType: ModelTypeEnum? = builder.modelType
    /**
     * Kept as a String, and nothing here parses or normalizes it.
     */
    public val modelVersionNumber: String? = builder.modelVersionNumber

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetModelVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null
        public var modelVersionNumber: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the three fields as the Builder holds them, leaving null any field that was never
         * set.
         */
        @PublishedApi
        internal fun build(): GetModelVersionRequest = GetModelVersionRequest(this)
    }
}
