/*
 * Models an operation result that carries no fields. Callers create it through the companion
 * invoke, which applies a DSL block to a fresh Builder and then calls build. The constructor reads
 * nothing from the builder, so every instance is interchangeable.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelBatchImportJobResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelBatchImportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelBatchImportJobResponse(")
        append(")")
    }

    /**
     * Hashing the class object gives every instance the same hash, which matches equals treating
     * all instances as equal.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelBatchImportJobResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CancelBatchImportJobResponse) : this()

        @PublishedApi
        internal fun build(): CancelBatchImportJobResponse = CancelBatchImportJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
