/*
 * An exception built through a Builder block. Its only field, message, is passed to the
 * FraudDetectorException constructor when build runs; build creates the exception but does not
 * throw it.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The requested resource was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : FraudDetectorException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * May stay null; it is handed on as it is.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
