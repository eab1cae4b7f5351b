/*
 * Wraps the optional name of an entity type in an immutable request to delete it. A Builder
 * gathers the name, either empty from the companion invoke or pre-filled by copy. Build turns it
 * into the request through the private constructor, which reads the builder once and does not
 * retain it.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEntityTypeRequest private constructor(builder: Builder) {
    /**
     * The name of the entity type to delete.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteEntityTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteEntityTypeRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so requests built without a name are equal and share a hash.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEntityTypeRequest

        if (name != other.name) return false

        return true
    }

    /**
     * Create a modifiable copy of the [DeleteEntityTypeRequest] instance with the same field values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteEntityTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the entity type to delete.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEntityTypeRequest) : this() {
            // Seeds the new builder with the existing name, which copy relies on to return an
            // equal request when its block is empty.
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteEntityTypeRequest = DeleteEntityTypeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
