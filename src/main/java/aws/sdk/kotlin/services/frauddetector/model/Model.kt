/*
 * Describes a model by its identifiers, event type name, timestamps and type. A block is run on a
 * Builder, and build copies each field into a read-only property. Every field is optional. Because
 * equals is not overridden, two instances with equal fields compare unequal unless they are the
 * same object.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A model.
 */
public class Model private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * The times are kept as raw strings and are not parsed or checked.
     */
    public val createdTime: String? = builder.createdTime
    public val description: String? = builder.description
    public val eventTypeName: String? = builder.eventTypeName
    public val lastUpdatedTime: String? = builder.lastUpdatedTime
    public val modelId: String? = builder.modelId
    public val modelType: ModelTypeEnum? = builder.modelType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Model = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdTime: String? = null
        public var description: String? = null
        public var eventTypeName: String? = null
        public var lastUpdatedTime: String? = null
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Model = Model(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
