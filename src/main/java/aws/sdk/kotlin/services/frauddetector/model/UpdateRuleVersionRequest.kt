/*
 * Carries the Rule to change plus a new expression, its Language, an outcomes list, a description
 * and tags; all six are nullable and default to null in the Builder the invoke block fills.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to change a rule version.
 */
public class UpdateRuleVersionRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val expression: String? = builder.expression
    public val language: Language? = builder.language
    /**
     * outcomes is a list of plain strings, held as the builder gave it; this class does not check
     * it against expression.
     */
    public val outcomes: List<String>? = builder.outcomes
    public val rule: Rule? = builder.rule
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRuleVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var expression: String? = null
        public var language: Language? = null
        public var outcomes: List<String>? = null
        public var rule: Rule? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRuleVersionRequest = UpdateRuleVersionRequest(this)
    }
}
