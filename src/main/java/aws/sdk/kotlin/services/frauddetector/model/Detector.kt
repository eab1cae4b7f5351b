/*
 * Holds a detector's identifiers, event type, description and timestamps, each read once from the
 * Builder when the companion invoke builds it. All six fields are nullable, and equality is by
 * reference.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A detector.
 */
public class Detector private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Both timestamps stay plain strings, with no parsing or ordering check.
     */
    public val createdTime: String? = builder.createdTime
    public val description: String? = builder.description
    public val detectorId: String? = builder.detectorId
    public val eventTypeName: String? = builder.eventTypeName
    public val lastUpdatedTime: String? = builder.lastUpdatedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Detector = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdTime: String? = null
        public var description: String? = null
        public var detectorId: String? = null
        public var eventTypeName: String? = null
        public var lastUpdatedTime: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each builder field into the new Detector in one pass; later builder changes do
         * not reach it.
         */
        @PublishedApi
        internal fun build(): Detector = Detector(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
