/*
 * Holds a nullable auc and a nullable list of MetricDataPoint values. The companion invoke runs
 * the caller's block on a fresh Builder, and build copies both into read-only properties.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The metrics of a model's training.
 */
public class TrainingMetrics private constructor(builder: Builder) {
    public val auc: Float? = builder.auc
    public val metricDataPoints: List<MetricDataPoint>? = builder.metricDataPoints

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrainingMetrics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var auc: Float? = null
        public var metricDataPoints: List<MetricDataPoint>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrainingMetrics = TrainingMetrics(this)

        /**
         * Leaves unset values null; nothing is given a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
