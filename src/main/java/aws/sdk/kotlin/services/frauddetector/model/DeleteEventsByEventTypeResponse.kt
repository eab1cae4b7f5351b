/*
 * Reports the event type whose events were deleted and a status for that deletion, both read once
 * from the Builder when the companion invoke builds the result.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of deleting the events of an event type.
 */
public class DeleteEventsByEventTypeResponse private constructor(builder: Builder) {
    public val eventTypeName: String? = builder.eventTypeName
    /**
     * The deletion status is a plain String here rather than an enum type, so callers compare it
     * as text.
     */
    public val eventsDeletionStatus: String? = builder.eventsDeletionStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEventsByEventTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventTypeName: String? = null
        public var eventsDeletionStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEventsByEventTypeResponse = DeleteEventsByEventTypeResponse(this)

        /**
         * Returns the same builder with both fields untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
