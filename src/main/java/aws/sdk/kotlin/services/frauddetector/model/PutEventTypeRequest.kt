/*
 * Carries an event type definition for a put call: its name and description, the names of its
 * entity types, variables and labels, its ingestion and orchestration settings, and its tags. A
 * Builder block sets any of these, and build copies each into a read-only property with no checks,
 * so unset fields stay null.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create or update an event type.
 */
public class PutEventTypeRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * The lists hold names as plain strings, and duplicates or empty strings are kept as given.
     */
    public val entityTypes: List<String>? = builder.entityTypes
    public val eventIngestion: EventIngestion? = builder.eventIngestion
    public val eventOrchestration: EventOrchestration? = builder.eventOrchestration
    public val eventVariables: List<String>? = builder.eventVariables
    public val labels: List<String>? = builder.labels
    public val name: String? = builder.name
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEventTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var entityTypes: List<String>? = null
        public var eventIngestion: EventIngestion? = null
        public var eventOrchestration: EventOrchestration? = null
        public var eventVariables: List<String>? = null
        public var labels: List<String>? = null
        public var name: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEventTypeRequest = PutEventTypeRequest(this)
    }
}
