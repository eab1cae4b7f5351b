/*
 * Groups a list of TfiMetricDataPoint values with one TfiModelPerformance, so a caller reaches the
 * points and the summary through one object. The companion invoke runs the block on a fresh
 * Builder, and build copies both references.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The training metrics of a model: its data points and its performance.
 */
public class TfiTrainingMetricsValue private constructor(builder: Builder) {
    public val metricDataPoints: List<TfiMetricDataPoint>? = builder.metricDataPoints
    public val modelPerformance: TfiModelPerformance? = builder.modelPerformance

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TfiTrainingMetricsValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metricDataPoints: List<TfiMetricDataPoint>? = null
        public var modelPerformance: TfiModelPerformance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TfiTrainingMetricsValue = TfiTrainingMetricsValue(this)

        /**
         * Leaves both fields as set, so a missing list stays null rather than becoming empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
