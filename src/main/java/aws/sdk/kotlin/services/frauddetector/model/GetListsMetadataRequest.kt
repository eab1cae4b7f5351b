/*
 * Holds the name, page size and page token of a request for one page of list metadata. The
 * caller's block fills the Builder, and the companion's invoke builds it.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request for one page of list metadata.
 */
public class GetListsMetadataRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val name: String? = builder.name
    /**
     * Has the same type as GetListsMetadataResponse.nextToken.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetListsMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var name: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetListsMetadataRequest = GetListsMetadataRequest(this)
    }
}
