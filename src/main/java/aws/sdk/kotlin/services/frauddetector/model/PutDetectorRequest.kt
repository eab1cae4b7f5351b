/*
 * Carries the detector id, event type name, description and tags for a put-detector call. A
 * Builder block sets any of them, and build copies them unchecked, so an empty block gives all
 * nulls.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create or update a detector.
 */
public class PutDetectorRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val detectorId: String? = builder.detectorId
    public val eventTypeName: String? = builder.eventTypeName
    /**
     * Holds the builder's own list object, so later changes to that list show here.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutDetectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var detectorId: String? = null
        public var eventTypeName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutDetectorRequest = PutDetectorRequest(this)
    }
}
