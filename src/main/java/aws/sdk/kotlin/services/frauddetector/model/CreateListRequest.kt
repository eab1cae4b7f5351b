/*
 * Gathers a new list's name, description, variable type, elements and tags. The companion invoke
 * fills a Builder and copies each field once into the request.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create an allow or deny list.
 */
public class CreateListRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Elements are plain strings stored by reference; null and an empty list are both allowed.
     */
    public val elements: List<String>? = builder.elements
    public val name: String? = builder.name
    /**
     * Tags are kept as a list of Tag objects by reference, in the order given.
     */
    public val tags: List<Tag>? = builder.tags
    public val variableType: String? = builder.variableType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateListRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var elements: List<String>? = null
        public var name: String? = null
        public var tags: List<Tag>? = null
        public var variableType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateListRequest = CreateListRequest(this)
    }
}
