/*
 * Holds one page of RuleDetail values and the token for the next page, filled from a Builder
 * through the companion's invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of rule details.
 */
public class GetRulesResponse private constructor(builder: Builder) {
    /**
     * Null when the Builder left it unset, and nothing here checks its content.
     */
    public val nextToken: String? = builder.nextToken
    public val ruleDetails: List<RuleDetail>? = builder.ruleDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRulesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var ruleDetails: List<RuleDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRulesResponse = GetRulesResponse(this)

        /**
         * Applies no defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
