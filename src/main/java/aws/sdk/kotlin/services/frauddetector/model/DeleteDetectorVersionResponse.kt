/*
 * A result with no fields, made through the companion invoke from an empty Builder. Equality is by
 * reference.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of deleting a detector version.
 */
public class DeleteDetectorVersionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDetectorVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDetectorVersionResponse = DeleteDetectorVersionResponse(this)

        /**
         * Returns the builder as is; there is nothing to adjust.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
