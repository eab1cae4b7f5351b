/*
 * Pairs the variables found with the per-name errors, each list copied by reference from the
 * Builder that the companion invoke fills. Either list may be null independently of the other.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of a batch get of variables: the variables found and the errors.
 */
public class BatchGetVariableResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are distinct values here; a caller checking for failures has to
     * handle both.
     */
    public val errors: List<BatchGetVariableError>? = builder.errors
    public val variables: List<Variable>? = builder.variables

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetVariableResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errors: List<BatchGetVariableError>? = null
        public var variables: List<Variable>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchGetVariableResponse = BatchGetVariableResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
