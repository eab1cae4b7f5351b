/*
 * Holds one page of EventType values and the token for the next page. Both are nullable and are
 * copied from the Builder when build runs.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of event types.
 */
public class GetEventTypesResponse private constructor(builder: Builder) {
    public val eventTypes: List<EventType>? = builder.eventTypes
    /**
     * Has the same type as GetEventTypesRequest.nextToken and is null when the Builder left it
     * unset.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEventTypesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventTypes: List<EventType>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEventTypesResponse = GetEventTypesResponse(this)

        /**
         * Returns the Builder as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
