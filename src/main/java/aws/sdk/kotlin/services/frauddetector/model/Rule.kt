/*
 * Names one rule version by detector id, rule id and version string. All are optional, set in a
 * Builder block and copied by build. Equality is by identity, since equals is not overridden.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies one version of a rule within a detector.
 */
public class Rule private constructor(builder: Builder) {
    public val detectorId: String? = builder.detectorId
    public val ruleId: String? = builder.ruleId
    /**
     * The version is held as a string and is not parsed or compared as a number here.
     */
    public val ruleVersion: String? = builder.ruleVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Rule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var detectorId: String? = null
        public var ruleId: String? = null
        public var ruleVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Rule = Rule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
