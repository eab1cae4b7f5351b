/*
 * Names the batch prediction job to cancel by its jobId, set in the Builder passed to the
 * companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to cancel a batch prediction job.
 */
public class CancelBatchPredictionJobRequest private constructor(builder: Builder) {
    /**
     * May be null if the block never set it; building does not check it.
     */
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelBatchPredictionJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelBatchPredictionJobRequest = CancelBatchPredictionJobRequest(this)
    }
}
