/*
 * Holds a conflict failure as a FraudDetectorException whose only payload is the builder's
 * message. Built through the companion invoke from a Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An operation failed due to a conflict.
 */
public class ConflictException private constructor(builder: Builder) : FraudDetectorException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Returns the builder unchanged, leaving message as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
