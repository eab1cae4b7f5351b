/*
 * Carries the event type name for the deletion-status request and is built through the companion's
 * invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request for the status of deleting the events of an event type.
 */
public class GetDeleteEventsByEventTypeStatusRequest private constructor(builder: Builder) {
    public val eventTypeName: String? = builder.eventTypeName

    public companion object {
        /**
         * Builds with eventTypeName null if the block never sets it, and nothing here rejects
         * that.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetDeleteEventsByEventTypeStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventTypeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDeleteEventsByEventTypeStatusRequest = GetDeleteEventsByEventTypeStatusRequest(this)
    }
}
