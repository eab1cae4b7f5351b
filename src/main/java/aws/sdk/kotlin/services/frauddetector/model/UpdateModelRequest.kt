/*
 * Identifies a model by modelId and ModelTypeEnum and carries an optional new description; every
 * property is nullable and comes from the Builder the invoke block fills.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to change a model.
 */
public class UpdateModelRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val modelId: String? = builder.modelId
    public val modelType: ModelTypeEnum? = builder.modelType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null

        @PublishedApi
        internal constructor()

        /**
         * build reads the builder's three values at the moment it is called.
         */
        @PublishedApi
        internal fun build(): UpdateModelRequest = UpdateModelRequest(this)
    }
}
