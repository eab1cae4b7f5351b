/*
 * Holds one required Boolean setting of an event type, built from a Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The event orchestration settings of an event type.
 */
public class EventOrchestration private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if the Builder left the value null, which
     * happens through invoke whenever the block never sets it.
     */
    public val eventBridgeEnabled: Boolean = requireNotNull(builder.eventBridgeEnabled) { "A non-null value must be provided for eventBridgeEnabled" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EventOrchestration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventBridgeEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventOrchestration = EventOrchestration(this)

        internal fun correctErrors(): Builder {
            // Defaults a missing value to false, so running this before build keeps the
            // constructor's null check from failing.
            if (eventBridgeEnabled == null) eventBridgeEnabled = false
            return this
        }
    }
}
