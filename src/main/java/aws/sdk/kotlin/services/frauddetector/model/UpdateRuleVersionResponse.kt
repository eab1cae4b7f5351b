/*
 * Holds one nullable Rule, set through the Builder that the companion invoke passes to the
 * caller's block.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a request that changed a rule version.
 */
public class UpdateRuleVersionResponse private constructor(builder: Builder) {
    public val rule: Rule? = builder.rule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRuleVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rule: Rule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRuleVersionResponse = UpdateRuleVersionResponse(this)

        /**
         * Leaves rule as it is, so a missing rule stays null in the built response.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
