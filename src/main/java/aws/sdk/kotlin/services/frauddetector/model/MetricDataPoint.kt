/*
 * Holds four optional float metrics of one data point. They are set in a Builder block and copied
 * into an immutable object by build, and none of them is required or checked.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One point of a model's performance metrics at a given threshold.
 */
public class MetricDataPoint private constructor(builder: Builder) {
    public val fpr: Float? = builder.fpr
    public val precision: Float? = builder.precision
    /**
     * Any Float is accepted here, including NaN or a value outside zero to one, because nothing
     * limits the range.
     */
    public val threshold: Float? = builder.threshold
    public val tpr: Float? = builder.tpr

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MetricDataPoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fpr: Float? = null
        public var precision: Float? = null
        public var threshold: Float? = null
        public var tpr: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetricDataPoint = MetricDataPoint(this)

        /**
         * Returns the builder unchanged, since no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
