/*
 * Holds no data; the companion invoke gives the caller's block a Builder with nothing to set and
 * returns the built response.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a request that changed a variable.
 */
public class UpdateVariableResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateVariableResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateVariableResponse = UpdateVariableResponse(this)

        /**
         * No correction applies, so the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
