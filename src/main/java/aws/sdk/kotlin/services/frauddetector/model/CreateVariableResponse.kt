/*
 * Provides a result type carrying no fields. Callers build it with the companion invoke, which
 * applies a block to a new Builder and calls build, so instances differ only by identity.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateVariableResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateVariableResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateVariableResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateVariableResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateVariableResponse) : this()

        @PublishedApi
        internal fun build(): CreateVariableResponse = CreateVariableResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
