/*
 * Carries only a nullable message, which the constructor passes to FraudDetectorException;
 * instances are built through the companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was denied because too many requests were made.
 */
public class ThrottlingException private constructor(builder: Builder) : FraudDetectorException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        /**
         * Returns the builder unchanged, so a message never set reaches the superclass as null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
