/*
 * Holds no data; the companion invoke runs the block on a fresh Builder that has no properties to
 * set, then builds.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of changing the status of a detector version.
 */
public class UpdateDetectorVersionStatusResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDetectorVersionStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDetectorVersionStatusResponse = UpdateDetectorVersionStatusResponse(this)

        /**
         * Returns the builder unchanged, since it holds nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
