/*
 * Pairs a Rule with a new description, both nullable; the companion invoke runs the caller's block
 * on a fresh Builder and build copies the two values.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to change a rule's description.
 */
public class UpdateRuleMetadataRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val rule: Rule? = builder.rule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRuleMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var rule: Rule? = null

        @PublishedApi
        internal constructor()

        /**
         * build reads description and rule as they are when it is called.
         */
        @PublishedApi
        internal fun build(): UpdateRuleMetadataRequest = UpdateRuleMetadataRequest(this)
    }
}
