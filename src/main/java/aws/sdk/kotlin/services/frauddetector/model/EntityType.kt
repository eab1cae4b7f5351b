/*
 * Carries the optional descriptive fields of an entity type: its ARN, name, description, and
 * created and last-updated timestamps, which are kept as plain strings. Instances are immutable
 * and built only through the nested Builder. That Builder is either fresh, through the companion
 * invoke, or seeded from an existing value, through copy. No field is required, so build never
 * rejects a Builder, and equals, hashCode and toString each cover all five properties in the same
 * order.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The entity type details.
 */
class EntityType private constructor(builder: Builder) {
    /**
     * The entity type ARN.
     */
    val arn: kotlin.String? = builder.arn
    /**
     * The timestamp when the entity type was created.
     */
    val createdTime: kotlin.String? = builder.createdTime
    /**
     * The entity type description.
     */
    val description: kotlin.String? = builder.description
    /**
     * The timestamp when the entity type was last updated.
     */
    val lastUpdatedTime: kotlin.String? = builder.lastUpdatedTime
    /**
     * The entity type name.
     */
    val name: kotlin.String? = builder.name

    /**
     * Includes every field and prints absent ones as null, for example
     * EntityType(arn=null,createdTime=null,description=null,lastUpdatedTime=null,name=x).
     */
    override fun toString(): String = buildString {
        append("EntityType(")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("name=$name")
        append(")")
    }

    /**
     * Folds the five fields left to right as result = 31 * result + fieldHash, with null counting
     * as 0. With only name set to "a", the first four steps stay 0 and the result is
     * "a".hashCode(), which is 97.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and returns false at the first difference, after rejecting null and
     * other classes so the cast cannot throw.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityType

        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Copies all five fields into a new Builder before applying the block, so fields the block
     * does not touch keep their values in the result.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): EntityType = Builder(this).apply(block).build()
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): EntityType = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {
        var arn: kotlin.String? = null
        var createdTime: kotlin.String? = null
        var description: kotlin.String? = null
        var lastUpdatedTime: kotlin.String? = null
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        /**
         * Used by copy, this constructor reads each property of x into the matching Builder field.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.frauddetector.model.EntityType) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.lastUpdatedTime = x.lastUpdatedTime
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.frauddetector.model.EntityType = EntityType(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
