/*
 * Has no fields; invoke with any block returns a new empty instance. Because equals is not
 * overridden, two instances are equal only when they are the same object.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a put-detector call; it carries no data.
 */
public class PutDetectorResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutDetectorResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutDetectorResponse = PutDetectorResponse(this)

        /**
         * Returns the builder unchanged, since there is nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
