/*
 * Holds one page of AllowDenyList metadata and the token for the next page. Both are nullable and
 * are copied from the Builder at build time.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of list metadata.
 */
public class GetListsMetadataResponse private constructor(builder: Builder) {
    /**
     * An empty list and null stay distinct here, and nothing converts one to the other.
     */
    public val lists: List<AllowDenyList>? = builder.lists
    /**
     * Has the same type as GetListsMetadataRequest.nextToken.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetListsMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lists: List<AllowDenyList>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetListsMetadataResponse = GetListsMetadataResponse(this)

        /**
         * Returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
