/*
 * Carries the two optional identifiers for a request to delete one detector version: the parent
 * detector and the version. Both move together through every path: the companion invoke and copy
 * fill a Builder, and build passes it to the private constructor. Equals, hashCode and toString
 * each read both fields in the same order.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDetectorVersionRequest private constructor(builder: Builder) {
    /**
     * The ID of the parent detector.
     */
    public val detectorId: kotlin.String? = builder.detectorId

    /**
     * The ID of the detector version to delete.
     */
    public val detectorVersionId: kotlin.String? = builder.detectorVersionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDetectorVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDetectorVersionRequest(")
        append("detectorId=$detectorId,")
        append("detectorVersionId=$detectorVersionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = detectorId?.hashCode() ?: 0
        // Combines the fields by multiplying the running result by 31 before adding the next hash,
        // so field order matters; with detectorId null and detectorVersionId "a", the result is 31
        // * 0 + 97 = 97.
        result = 31 * result + (detectorVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDetectorVersionRequest

        if (detectorId != other.detectorId) return false
        if (detectorVersionId != other.detectorVersionId) return false

        return true
    }

    /**
     * Create a modifiable copy of the [DeleteDetectorVersionRequest] instance with the same field values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDetectorVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the parent detector.
         */
        public var detectorId: kotlin.String? = null

        /**
         * The ID of the detector version to delete.
         */
        public var detectorVersionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDetectorVersionRequest) : this() {
            // Copies both fields so copy starts from the current values; a block that sets only
            // detectorVersionId keeps the old detectorId.
            this.detectorId = x.detectorId
            this.detectorVersionId = x.detectorVersionId
        }

        @PublishedApi
        internal fun build(): DeleteDetectorVersionRequest = DeleteDetectorVersionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
