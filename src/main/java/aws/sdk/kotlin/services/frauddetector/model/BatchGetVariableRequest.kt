/*
 * Carries the names to fetch, taken from the Builder when the companion invoke builds the request.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to get several variables by name.
 */
public class BatchGetVariableRequest private constructor(builder: Builder) {
    /**
     * The list is kept by reference, so changes to a mutable list after building show through
     * here.
     */
    public val names: List<String>? = builder.names

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetVariableRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var names: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchGetVariableRequest = BatchGetVariableRequest(this)
    }
}
