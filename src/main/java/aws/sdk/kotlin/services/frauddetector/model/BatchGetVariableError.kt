/*
 * Carries one failed name from a batch get as a nullable code, message and name, set through the
 * Builder that the companion invoke fills and builds. Equality is by reference, as equals is not
 * overridden.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One variable that a batch get could not return, with the reason.
 */
public class BatchGetVariableError private constructor(builder: Builder) {
    /**
     * Nullable, so an unset code reads as null rather than 0.
     */
    public val code: Int? = builder.code
    public val message: String? = builder.message
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetVariableError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: Int? = null
        public var message: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchGetVariableError = BatchGetVariableError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
