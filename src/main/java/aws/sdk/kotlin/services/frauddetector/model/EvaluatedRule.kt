/*
 * Carries one rule's evaluation for a prediction as an immutable value built through the nested
 * Builder. The companion's invoke applies the caller's block to a new Builder, and build passes
 * that Builder to the private constructor, which copies each of the seven fields. toString,
 * hashCode and equals all walk the same seven fields in declaration order, so adding a field means
 * updating all three and the Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule evaluated for an event prediction, with its result.
 */
public class EvaluatedRule private constructor(builder: Builder) {
    public val evaluated: Boolean? = builder.evaluated
    public val expression: String? = builder.expression
    public val expressionWithValues: String? = builder.expressionWithValues
    public val matched: Boolean? = builder.matched
    public val outcomes: List<String>? = builder.outcomes
    public val ruleId: String? = builder.ruleId
    public val ruleVersion: String? = builder.ruleVersion

    public companion object {
        /**
         * The block sees the Builder as its receiver, and fields it never sets stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): EvaluatedRule = Builder().apply(block).build()
    }

    /**
     * Produces text such as EvaluatedRule(evaluated=true,expression=null,...,ruleVersion=null),
     * with each null field printed as the text null.
     */
    override fun toString(): String = buildString {
        append("EvaluatedRule(")
        append("evaluated=$evaluated,")
        append("expression=$expression,")
        append("expressionWithValues=$expressionWithValues,")
        append("matched=$matched,")
        append("outcomes=$outcomes,")
        append("ruleId=$ruleId,")
        append("ruleVersion=$ruleVersion")
        append(")")
    }

    /**
     * A null field adds 0 before the next multiply by 31. Int arithmetic wraps on overflow rather
     * than failing.
     */
    override fun hashCode(): Int {
        var result = evaluated?.hashCode() ?: 0
        result = 31 * result + (expression?.hashCode() ?: 0)
        result = 31 * result + (expressionWithValues?.hashCode() ?: 0)
        result = 31 * result + (matched?.hashCode() ?: 0)
        result = 31 * result + (outcomes?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        result = 31 * result + (ruleVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of the same runtime class can be equal. The outcomes lists are compared
        // element by element, in order.
        if (other == null || this::class != other::class) return false

        other as EvaluatedRule

        if (evaluated != other.evaluated) return false
        if (expression != other.expression) return false
        if (expressionWithValues != other.expressionWithValues) return false
        if (matched != other.matched) return false
        if (outcomes != other.outcomes) return false
        if (ruleId != other.ruleId) return false
        if (ruleVersion != other.ruleVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var evaluated: Boolean? = null
        public var expression: String? = null
        public var expressionWithValues: String? = null
        public var matched: Boolean? = null
        public var outcomes: List<String>? = null
        public var ruleId: String? = null
        public var ruleVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EvaluatedRule = EvaluatedRule(this)

        /**
         * Returns the Builder unchanged, because no field here gets a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
