/*
 * Describes one event type as an immutable value built through the nested Builder, which the
 * companion's invoke creates, configures with the caller's block and builds. Besides plain strings
 * and string lists, it nests EventIngestion, EventOrchestration and IngestedEventStatistics
 * values. Equality is reference identity, because equals is not overridden.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An event type, with its variables, labels, entity types and ingestion settings.
 */
public class EventType private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdTime: String? = builder.createdTime
    public val description: String? = builder.description
    /**
     * The list is assigned straight from the Builder, and nothing here validates or removes
     * duplicate entries.
     */
    public val entityTypes: List<String>? = builder.entityTypes
    public val eventIngestion: EventIngestion? = builder.eventIngestion
    /**
     * When set, this is an EventOrchestration whose eventBridgeEnabled is non-null, because that
     * constructor rejects null.
     */
    public val eventOrchestration: EventOrchestration? = builder.eventOrchestration
    public val eventVariables: List<String>? = builder.eventVariables
    public val ingestedEventStatistics: IngestedEventStatistics? = builder.ingestedEventStatistics
    public val labels: List<String>? = builder.labels
    public val lastUpdatedTime: String? = builder.lastUpdatedTime
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EventType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdTime: String? = null
        public var description: String? = null
        public var entityTypes: List<String>? = null
        public var eventIngestion: EventIngestion? = null
        public var eventOrchestration: EventOrchestration? = null
        public var eventVariables: List<String>? = null
        public var ingestedEventStatistics: IngestedEventStatistics? = null
        public var labels: List<String>? = null
        public var lastUpdatedTime: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventType = EventType(this)

        /**
         * Returns the Builder as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
