/*
 * Holds no data and is created only through the companion invoke, since the Builder's constructor
 * is internal.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a request that changed a rule's description.
 */
public class UpdateRuleMetadataResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRuleMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRuleMetadataResponse = UpdateRuleMetadataResponse(this)

        /**
         * Returns the builder unchanged; there are no fields to fix.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
