/*
 * Models an internal service error as a FraudDetectorException whose message comes from the
 * Builder, built through the companion's invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An operation failed because of an internal error of the service.
 */
public class InternalServerException private constructor(builder: Builder) : FraudDetectorException(builder.message) {
    /**
     * If the block sets no message, the exception's message is null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * Returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
