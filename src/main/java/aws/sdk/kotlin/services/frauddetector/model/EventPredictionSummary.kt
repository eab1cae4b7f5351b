/*
 * Summarizes one event prediction as an immutable value. The companion's invoke applies the
 * caller's block to a new Builder, and build hands that Builder to the private constructor, which
 * copies each of the six nullable strings.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of one event prediction.
 */
public class EventPredictionSummary private constructor(builder: Builder) {
    public val detectorId: String? = builder.detectorId
    public val detectorVersionId: String? = builder.detectorVersionId
    public val eventId: String? = builder.eventId
    public val eventTimestamp: String? = builder.eventTimestamp
    public val eventTypeName: String? = builder.eventTypeName
    /**
     * Kept as the raw string, and nothing here compares or parses it against eventTimestamp.
     */
    public val predictionTimestamp: String? = builder.predictionTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EventPredictionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorId: String? = null
        public var detectorVersionId: String? = null
        public var eventId: String? = null
        public var eventTimestamp: String? = null
        public var eventTypeName: String? = null
        public var predictionTimestamp: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventPredictionSummary = EventPredictionSummary(this)

        /**
         * Returns the Builder untouched, so no defaults are applied.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
