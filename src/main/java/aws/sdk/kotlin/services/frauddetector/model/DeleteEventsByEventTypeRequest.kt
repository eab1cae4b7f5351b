/*
 * Names the event type whose events are all to be deleted, copied from the Builder at build time.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete all events of an event type.
 */
public class DeleteEventsByEventTypeRequest private constructor(builder: Builder) {
    /**
     * The only field; a request built with an empty block has it null.
     */
    public val eventTypeName: String? = builder.eventTypeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEventsByEventTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventTypeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEventsByEventTypeRequest = DeleteEventsByEventTypeRequest(this)
    }
}
