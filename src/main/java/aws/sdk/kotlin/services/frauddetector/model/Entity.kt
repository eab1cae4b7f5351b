/*
 * Models an entity as two required strings, an ID and a type, assembled through the nested
 * Builder. The private constructor throws if either Builder field is still null when build runs,
 * so every Entity holds both values. correctErrors fills missing fields before build, and toString
 * hides both values while equals and hashCode still use them.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The entity details.
 */
class Entity private constructor(builder: Builder) {
    /**
     * The entity ID.
     */
    val entityId: kotlin.String = requireNotNull(builder.entityId) { "A non-null value must be provided for entityId" }
    /**
     * The entity type.
     */
    val entityType: kotlin.String = requireNotNull(builder.entityType) { "A non-null value must be provided for entityType" }

    /**
     * Prints a fixed placeholder and never the two fields, so logging an Entity does not expose
     * its ID or type.
     */
    override fun toString(): String = buildString {
        append("Entity(")
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entityId.hashCode()
        result = 31 * result + (entityType.hashCode())
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Entity

        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false

        return true
    }

    /**
     * The seeded Builder starts with both fields set, so build fails only if the block sets one of
     * them back to null.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Entity = Builder(this).apply(block).build()
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Entity = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {
        var entityId: kotlin.String? = null
        var entityType: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.frauddetector.model.Entity) : this() {
            this.entityId = x.entityId
            this.entityType = x.entityType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.frauddetector.model.Entity = Entity(this)

        /**
         * Replaces each null field with an empty string and keeps set values, so a following build
         * does not throw.
         */
        internal fun correctErrors(): Builder = apply {
            if (entityId == null) entityId = ""
            if (entityType == null) entityType = ""
        }
    }
}
