/*
 * Immutable record of optional statistics about a dataset: its size in bytes, its event count, and
 * the timestamps of the last update and of the earliest and latest events. Instances are made only
 * through the nested Builder. The companion invoke runs a configuration block on an empty builder,
 * and build hands the builder to the private constructor, which copies each field once. Because no
 * field is required, construction never fails, and unset fields stay null. equals and hashCode
 * both cover all five fields, so two instances holding the same values are equal and hash alike.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngestedEventStatistics private constructor(builder: Builder) {
    /**
     * Total size of the dataset in bytes.
     */
    public val eventDataSizeInBytes: kotlin.Long? = builder.eventDataSizeInBytes

    /**
     * Timestamp of when the dataset was last updated.
     */
    public val lastUpdatedTime: kotlin.String? = builder.lastUpdatedTime

    /**
     * Timestamp of the earliest event.
     */
    public val leastRecentEvent: kotlin.String? = builder.leastRecentEvent

    /**
     * Timestamp of the latest event.
     */
    public val mostRecentEvent: kotlin.String? = builder.mostRecentEvent

    /**
     * Total number of events in the dataset.
     */
    public val numberOfEvents: kotlin.Long? = builder.numberOfEvents

    public companion object {
        /**
         * Lets callers write IngestedEventStatistics { numberOfEvents = 10L }, with every field
         * not set in the block left null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.frauddetector.model.IngestedEventStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IngestedEventStatistics(")
        append("eventDataSizeInBytes=$eventDataSizeInBytes,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("leastRecentEvent=$leastRecentEvent,")
        append("mostRecentEvent=$mostRecentEvent,")
        append("numberOfEvents=$numberOfEvents")
        append(")")
    }

    /**
     * Null fields count as 0, and each step multiplies by 31 before adding the next field, so the
     * same value in a different field gives a different hash. With only eventDataSizeInBytes = 1L
     * the result is 1 × 31⁴ = 923521. With only numberOfEvents = 1L it is 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = eventDataSizeInBytes?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (leastRecentEvent?.hashCode() ?: 0)
        result = 31 * result + (mostRecentEvent?.hashCode() ?: 0)
        result = 31 * result + (numberOfEvents?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check, so only another
        // IngestedEventStatistics can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.frauddetector.model.IngestedEventStatistics

        if (eventDataSizeInBytes != other.eventDataSizeInBytes) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (leastRecentEvent != other.leastRecentEvent) return false
        if (mostRecentEvent != other.mostRecentEvent) return false
        if (numberOfEvents != other.numberOfEvents) return false

        return true
    }

    /**
     * Builder(this) preloads the current values, so the block only needs to set what changes. With
     * the default empty block, the result is a distinct but equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.frauddetector.model.IngestedEventStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Total size of the dataset in bytes.
         */
        public var eventDataSizeInBytes: kotlin.Long? = null

        /**
         * Timestamp of when the dataset was last updated.
         */
        public var lastUpdatedTime: kotlin.String? = null

        /**
         * Timestamp of the earliest event.
         */
        public var leastRecentEvent: kotlin.String? = null

        /**
         * Timestamp of the latest event.
         */
        public var mostRecentEvent: kotlin.String? = null

        /**
         * Total number of events in the dataset.
         */
        public var numberOfEvents: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor from callers'
        // code. It copies every field so that nothing is lost on copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.frauddetector.model.IngestedEventStatistics) : this() {
            this.eventDataSizeInBytes = x.eventDataSizeInBytes
            this.lastUpdatedTime = x.lastUpdatedTime
            this.leastRecentEvent = x.leastRecentEvent
            this.mostRecentEvent = x.mostRecentEvent
            this.numberOfEvents = x.numberOfEvents
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.frauddetector.model.IngestedEventStatistics = IngestedEventStatistics(this)

        // No-op here, because no field is required and so nothing needs a default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
