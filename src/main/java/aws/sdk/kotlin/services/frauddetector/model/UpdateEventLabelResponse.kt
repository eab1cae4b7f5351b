/*
 * Holds no data, and with no equals override each built instance equals only itself; it is created
 * through the companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a request that changed an event's label.
 */
public class UpdateEventLabelResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateEventLabelResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEventLabelResponse = UpdateEventLabelResponse(this)

        /**
         * Nothing to fix; returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
