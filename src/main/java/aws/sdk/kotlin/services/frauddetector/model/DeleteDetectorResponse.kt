/*
 * A result that carries no data. The companion invoke still takes a block, but the Builder has no
 * fields to set.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of deleting a detector.
 */
public class DeleteDetectorResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDetectorResponse = Builder().apply(block).build()
    }

    /**
     * With no fields, every build produces an object with nothing to read.
     */
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDetectorResponse = DeleteDetectorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
