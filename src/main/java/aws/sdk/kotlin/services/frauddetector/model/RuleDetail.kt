/*
 * Describes a rule in full: its ids and version, ARN and description, its expression and that
 * expression's language, the outcome names it gives, and its creation and update times. A Builder
 * block sets any of these, and build copies them into read-only properties with no checks, so
 * unset fields stay null.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of a rule.
 */
public class RuleDetail private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdTime: String? = builder.createdTime
    public val description: String? = builder.description
    public val detectorId: String? = builder.detectorId
    /**
     * The expression is held as text; nothing here parses or checks it.
     */
    public val expression: String? = builder.expression
    /**
     * Language has only the SdkUnknown variant, so any value here is an SdkUnknown that wraps the
     * service's text.
     */
    public val language: Language? = builder.language
    public val lastUpdatedTime: String? = builder.lastUpdatedTime
    public val outcomes: List<String>? = builder.outcomes
    public val ruleId: String? = builder.ruleId
    public val ruleVersion: String? = builder.ruleVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdTime: String? = null
        public var description: String? = null
        public var detectorId: String? = null
        public var expression: String? = null
        public var language: Language? = null
        public var lastUpdatedTime: String? = null
        public var outcomes: List<String>? = null
        public var ruleId: String? = null
        public var ruleVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleDetail = RuleDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
