/*
 * Holds an immutable summary of one detector version in which every field is optional, and it is
 * built only through the nested Builder. Callers create one with the companion invoke or derive
 * one with copy. Both paths fill a Builder and call build, which passes it to the private
 * constructor, and the constructor reads each field once. equals, hashCode and toString all cover
 * the same four properties, so two summaries with equal fields can stand in for each other as map
 * keys.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the detector version.
 */
class DetectorVersionSummary private constructor(builder: Builder) {
    /**
     * The detector version description.
     */
    val description: kotlin.String? = builder.description
    /**
     * The detector version ID.
     */
    val detectorVersionId: kotlin.String? = builder.detectorVersionId
    /**
     * The timestamp when the detector version was last updated.
     */
    val lastUpdatedTime: kotlin.String? = builder.lastUpdatedTime
    /**
     * The detector version status.
     */
    val status: aws.sdk.kotlin.services.frauddetector.model.DetectorVersionStatus? = builder.status

    /**
     * Prints all four properties in declaration order, and null ones appear as the text null.
     */
    override fun toString(): String = buildString {
        append("DetectorVersionSummary(")
        append("description=$description,")
        append("detectorVersionId=$detectorVersionId,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the fields as result = 31 * result + fieldHash, with null counting as 0, so an
     * all-null summary hashes to 0; equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (detectorVersionId?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other class first, so the cast below cannot throw.
        if (other == null || this::class != other::class) return false

        other as DetectorVersionSummary

        if (description != other.description) return false
        if (detectorVersionId != other.detectorVersionId) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, so the block sets only what changes and the
     * original stays untouched.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DetectorVersionSummary = Builder(this).apply(block).build()
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorVersionSummary = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {
        var description: kotlin.String? = null
        var detectorVersionId: kotlin.String? = null
        var lastUpdatedTime: kotlin.String? = null
        var status: aws.sdk.kotlin.services.frauddetector.model.DetectorVersionStatus? = null

        /**
         * PublishedApi keeps these internal members reachable from the public inline copy and
         * invoke, whose bodies are inlined into caller code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.frauddetector.model.DetectorVersionSummary) : this() {
            this.description = x.description
            this.detectorVersionId = x.detectorVersionId
            this.lastUpdatedTime = x.lastUpdatedTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.frauddetector.model.DetectorVersionSummary = DetectorVersionSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
