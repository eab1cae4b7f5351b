/*
 * Holds an access-denied failure as a FraudDetectorException whose message comes only from the
 * builder's message. Instances come from the companion invoke, which applies the caller's block to
 * a fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The caller is not allowed to perform the operation.
 */
public class AccessDeniedException private constructor(builder: Builder) : FraudDetectorException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        /**
         * Internal, so code outside the module gets a Builder only through the companion invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
