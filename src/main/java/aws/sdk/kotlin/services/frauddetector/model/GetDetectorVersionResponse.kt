/*
 * Holds one detector version's description, ids, last update time and DetectorVersionStatus as an
 * immutable value, filled from a Builder through the companion's invoke. Equality is by reference,
 * because equals and hashCode are not overridden.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a request for one detector version.
 */
public class GetDetectorVersionResponse private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val detectorId: String? = builder.detectorId
    public val detectorVersionId: String? = builder.detectorVersionId
    /**
     * A plain string, and no time parsing happens here.
     */
    public val lastUpdatedTime: String? = builder.lastUpdatedTime
    public val status: DetectorVersionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDetectorVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var detectorId: String? = null
        public var detectorVersionId: String? = null
        public var lastUpdatedTime: String? = null
        public var status: DetectorVersionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDetectorVersionResponse = GetDetectorVersionResponse(this)

        /**
         * Leaves every field as it was set, including a null status.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
