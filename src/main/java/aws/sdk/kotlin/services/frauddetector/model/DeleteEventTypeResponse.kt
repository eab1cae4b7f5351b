/*
 * A result with no fields, made by the companion invoke from an empty Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of deleting an event type.
 */
public class DeleteEventTypeResponse private constructor(builder: Builder) {
    /**
     * The block runs on a Builder with no fields, so it can set nothing.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEventTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEventTypeResponse = DeleteEventTypeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
