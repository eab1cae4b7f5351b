/*
 * Holds the filters and paging values of a list-event-predictions call as an immutable object. The
 * companion's invoke creates a Builder, runs the caller's block on it, and then build passes the
 * builder to the private constructor, which copies each field once. Nothing is checked, so an
 * empty block gives a request with every field null.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to list past event predictions.
 */
public class ListEventPredictionsRequest private constructor(builder: Builder) {
    public val detectorId: FilterCondition? = builder.detectorId
    public val detectorVersionId: FilterCondition? = builder.detectorVersionId
    public val eventId: FilterCondition? = builder.eventId
    public val eventType: FilterCondition? = builder.eventType
    /**
     * No range is enforced here, so any Int passes through unchanged, including zero or a negative
     * number.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val predictionTimeRange: PredictionTimeRange? = builder.predictionTimeRange

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEventPredictionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorId: FilterCondition? = null
        public var detectorVersionId: FilterCondition? = null
        public var eventId: FilterCondition? = null
        public var eventType: FilterCondition? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var predictionTimeRange: PredictionTimeRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEventPredictionsRequest = ListEventPredictionsRequest(this)
    }
}
