/*
 * Wraps the Rule returned for a newly created rule, built through the companion invoke from a
 * Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of creating a rule.
 */
public class CreateRuleResponse private constructor(builder: Builder) {
    /**
     * Null if the Builder's rule was never set.
     */
    public val rule: Rule? = builder.rule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRuleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rule: Rule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateRuleResponse = CreateRuleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
