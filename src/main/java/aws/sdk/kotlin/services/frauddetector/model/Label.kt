/*
 * Holds one label's ARN, name, description, creation time and update time as an immutable value.
 * The companion's invoke runs the caller's block on a new Builder, and build copies all five
 * fields.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A label that can be given to events.
 */
public class Label private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Times are plain strings, and nothing here parses or orders them.
     */
    public val createdTime: String? = builder.createdTime
    public val description: String? = builder.description
    public val lastUpdatedTime: String? = builder.lastUpdatedTime
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Label = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdTime: String? = null
        public var description: String? = null
        public var lastUpdatedTime: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Label = Label(this)

        /**
         * Returns the Builder unchanged, leaving unset fields null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
