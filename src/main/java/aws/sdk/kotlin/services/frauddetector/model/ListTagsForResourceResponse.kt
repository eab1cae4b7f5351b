/*
 * Holds the tag list returned for a resource. The instance is built by a Builder: invoke runs the
 * caller's block on it and then calls build.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The tags of a resource.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        /**
         * Makes no change and returns the same builder, so tags stays null when none were set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
