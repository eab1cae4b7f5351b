/*
 * Has no fields, so building through invoke gives an empty instance. With no equals override, each
 * instance is equal only to itself.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a put-event-type call; it carries no data.
 */
public class PutEventTypeResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEventTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEventTypeResponse = PutEventTypeResponse(this)

        /**
         * Returns the builder as it is, since there are no fields to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
