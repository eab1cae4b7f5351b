/*
 * Carries an entity type's name, description and tags for a put call. All are optional, set in a
 * Builder block and copied by build without checks.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create or update an entity type.
 */
public class PutEntityTypeRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * A null name passes build unchanged, because nothing here requires it.
     */
    public val name: String? = builder.name
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEntityTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEntityTypeRequest = PutEntityTypeRequest(this)
    }
}
