/*
 * Names a detector and one of its versions along with the new DetectorVersionStatus; all three are
 * nullable and stay null unless the invoke block sets them.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to change the status of a detector version.
 */
public class UpdateDetectorVersionStatusRequest private constructor(builder: Builder) {
    public val detectorId: String? = builder.detectorId
    public val detectorVersionId: String? = builder.detectorVersionId
    public val status: DetectorVersionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDetectorVersionStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorId: String? = null
        public var detectorVersionId: String? = null
        public var status: DetectorVersionStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * build copies the three current builder values; reassigning a builder property afterwards
         * does not alter the built request.
         */
        @PublishedApi
        internal fun build(): UpdateDetectorVersionStatusRequest = UpdateDetectorVersionStatusRequest(this)
    }
}
