/*
 * Describes a request to delete a detector by its optional detectorId, kept immutable once built.
 * Values come from the companion invoke, which fills a fresh Builder, or from copy, which seeds a
 * Builder from an existing request so the block only needs to change what differs. Build then
 * hands the builder to the private constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDetectorRequest private constructor(builder: Builder) {
    /**
     * The ID of the detector to delete.
     */
    public val detectorId: kotlin.String? = builder.detectorId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDetectorRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDetectorRequest(")
        append("detectorId=$detectorId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = detectorId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means only another DeleteDetectorRequest
        // can match, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteDetectorRequest

        if (detectorId != other.detectorId) return false

        return true
    }

    /**
     * Create a modifiable copy of the [DeleteDetectorRequest] instance with the same field values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDetectorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the detector to delete.
         */
        public var detectorId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDetectorRequest) : this() {
            this.detectorId = x.detectorId
        }

        @PublishedApi
        internal fun build(): DeleteDetectorRequest = DeleteDetectorRequest(this)

        // Returns the same builder with detectorId untouched, even when it is null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
