/*
 * Holds one stored event as an immutable value, filled from a Builder through the companion's
 * invoke, with each field copied from the Builder when build runs. It overrides neither equals nor
 * hashCode, so two Events with the same fields are unequal unless they are the same instance.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stored event, with its entities, variables and label.
 */
public class Event private constructor(builder: Builder) {
    public val currentLabel: String? = builder.currentLabel
    public val entities: List<Entity>? = builder.entities
    public val eventId: String? = builder.eventId
    /**
     * Timestamps are plain strings, and nothing here parses them or checks their format.
     */
    public val eventTimestamp: String? = builder.eventTimestamp
    public val eventTypeName: String? = builder.eventTypeName
    public val eventVariables: Map<String, String>? = builder.eventVariables
    public val labelTimestamp: String? = builder.labelTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Event = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currentLabel: String? = null
        public var entities: List<Entity>? = null
        public var eventId: String? = null
        public var eventTimestamp: String? = null
        public var eventTypeName: String? = null
        public var eventVariables: Map<String, String>? = null
        public var labelTimestamp: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Event = Event(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
