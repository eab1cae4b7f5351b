/*
 * Names one event by id and event type, with a flag about its audit history, all copied from the
 * Builder by the companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete one event of an event type.
 */
public class DeleteEventRequest private constructor(builder: Builder) {
    /**
     * Boolean? has three states: true, false, and null when the block never set it.
     */
    public val deleteAuditHistory: Boolean? = builder.deleteAuditHistory
    public val eventId: String? = builder.eventId
    public val eventTypeName: String? = builder.eventTypeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEventRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleteAuditHistory: Boolean? = null
        public var eventId: String? = null
        public var eventTypeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEventRequest = DeleteEventRequest(this)
    }
}
