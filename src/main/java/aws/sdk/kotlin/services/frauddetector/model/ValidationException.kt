/*
 * Holds only a nullable message, passed straight to the FraudDetectorException constructor at
 * build time; instances come from the companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed the service's input validation.
 */
public class ValidationException private constructor(builder: Builder) : FraudDetectorException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Returns the builder unchanged, so a message never set reaches the superclass as null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
