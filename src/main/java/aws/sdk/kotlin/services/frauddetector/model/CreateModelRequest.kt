/*
 * Gathers the settings for a new model: id, type, event type name and description, all nullable.
 * Built once through the companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a model.
 */
public class CreateModelRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val eventTypeName: String? = builder.eventTypeName
    public val modelId: String? = builder.modelId
    /**
     * Held as a ModelTypeEnum, so callers either pick a value of that type or build one with
     * fromValue, as the example does.
     */
    public val modelType: ModelTypeEnum? = builder.modelType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var eventTypeName: String? = null
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateModelRequest = CreateModelRequest(this)
    }
}
