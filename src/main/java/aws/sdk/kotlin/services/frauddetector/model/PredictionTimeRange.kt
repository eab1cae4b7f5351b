/*
 * Holds a required start time and end time as strings, built through a Builder block whose build
 * fails if either one is unset.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The time range, from start to end, of the predictions to list.
 */
public class PredictionTimeRange private constructor(builder: Builder) {
    /**
     * Property initializers run in declaration order, so when both times are unset the
     * IllegalArgumentException names endTime. Nothing checks that the start comes before the end.
     */
    public val endTime: String = requireNotNull(builder.endTime) { "A non-null value must be provided for endTime" }
    public val startTime: String = requireNotNull(builder.startTime) { "A non-null value must be provided for startTime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PredictionTimeRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: String? = null
        public var startTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PredictionTimeRange = PredictionTimeRange(this)
    }
}
