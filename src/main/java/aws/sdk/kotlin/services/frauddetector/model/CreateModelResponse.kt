/*
 * Describes a result with no data, created through the companion invoke, which runs a DSL block
 * against a fresh Builder before calling build.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateModelResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateModelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateModelResponse(")
        append(")")
    }

    /**
     * Every instance returns its class's hash, so all instances hash alike. Equals requires this
     * because it treats them all as equal, which keeps hash-based sets and maps consistent.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateModelResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateModelResponse) : this()

        @PublishedApi
        internal fun build(): CreateModelResponse = CreateModelResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
