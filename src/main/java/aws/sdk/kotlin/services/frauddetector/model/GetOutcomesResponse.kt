/*
 * Holds one page of Outcome values and the token for the next page. Both are nullable and are
 * copied from the Builder when build runs.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of outcomes.
 */
public class GetOutcomesResponse private constructor(builder: Builder) {
    /**
     * Has the same type as GetOutcomesRequest.nextToken.
     */
    public val nextToken: String? = builder.nextToken
    public val outcomes: List<Outcome>? = builder.outcomes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOutcomesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var outcomes: List<Outcome>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOutcomesResponse = GetOutcomesResponse(this)

        /**
         * Returns the Builder unchanged, leaving any missing field null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
