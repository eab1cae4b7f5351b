/*
 * Names an event by id and event type and gives it a new label, with the label's timestamp kept as
 * a string; every value is nullable.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to change the label of a stored event.
 */
public class UpdateEventLabelRequest private constructor(builder: Builder) {
    public val assignedLabel: String? = builder.assignedLabel
    public val eventId: String? = builder.eventId
    public val eventTypeName: String? = builder.eventTypeName
    /**
     * The timestamp is held as a plain String, so this class does no parsing or format check on
     * it.
     */
    public val labelTimestamp: String? = builder.labelTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateEventLabelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assignedLabel: String? = null
        public var eventId: String? = null
        public var eventTypeName: String? = null
        public var labelTimestamp: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEventLabelRequest = UpdateEventLabelRequest(this)
    }
}
