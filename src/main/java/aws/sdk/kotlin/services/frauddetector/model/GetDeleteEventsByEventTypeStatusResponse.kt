/*
 * Holds the reply to the deletion-status request: the event type name and its AsyncJobStatus. Both
 * are nullable and are copied from the Builder at build time.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of deleting the events of an event type.
 */
public class GetDeleteEventsByEventTypeStatusResponse private constructor(builder: Builder) {
    public val eventTypeName: String? = builder.eventTypeName
    /**
     * Null unless the Builder set it.
     */
    public val eventsDeletionStatus: AsyncJobStatus? = builder.eventsDeletionStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDeleteEventsByEventTypeStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventTypeName: String? = null
        public var eventsDeletionStatus: AsyncJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDeleteEventsByEventTypeStatusResponse = GetDeleteEventsByEventTypeStatusResponse(this)

        /**
         * Returns the Builder unchanged, so a missing status stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
