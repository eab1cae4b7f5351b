/*
 * Pairs a nullable auc Float with an UncertaintyRange, each left null when the block does not set
 * it; invoke builds through a fresh Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The performance of a trained model.
 */
public class TfiModelPerformance private constructor(builder: Builder) {
    public val auc: Float? = builder.auc
    /**
     * The nested range is the same object the builder held when build ran.
     */
    public val uncertaintyRange: UncertaintyRange? = builder.uncertaintyRange

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TfiModelPerformance = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var auc: Float? = null
        public var uncertaintyRange: UncertaintyRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TfiModelPerformance = TfiModelPerformance(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
