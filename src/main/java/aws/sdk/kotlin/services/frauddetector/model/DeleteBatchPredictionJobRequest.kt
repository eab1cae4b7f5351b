/*
 * Holds the one optional identifier for a request to delete a batch prediction job, as an
 * immutable value that can only be made from its nested Builder. The companion invoke and copy
 * both run a configuration block on a Builder and then call build. The private constructor reads
 * jobId from that builder once and does not keep the builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBatchPredictionJobRequest private constructor(builder: Builder) {
    /**
     * ID of the batch prediction job to delete.
     */
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        /**
         * Starts from an empty builder, so a block that sets nothing yields a request whose jobId
         * is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBatchPredictionJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteBatchPredictionJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null jobId hashes to 0, which matches equals treating two unset requests as equal.
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBatchPredictionJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Create a modifiable copy of the [DeleteBatchPredictionJobRequest] instance with the same field values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBatchPredictionJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * ID of the batch prediction job to delete.
         */
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBatchPredictionJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): DeleteBatchPredictionJobRequest = DeleteBatchPredictionJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
