/*
 * Selects model versions by id, type and version number and pages through them with maxResults and
 * nextToken. The companion invoke copies all five nullable fields from its Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to list the details of model versions.
 */
public class DescribeModelVersionsRequest private constructor(builder: Builder) {
    /**
     * Int? with no range check here, so null, zero or negative values pass through unchanged.
     */
    public val maxResults: Int? = builder.maxResults
    public val modelId: String? = builder.modelId
    public val modelType: ModelTypeEnum? = builder.modelType
    public val modelVersionNumber: String? = builder.modelVersionNumber
    /**
     * The same type as DescribeModelVersionsResponse.nextToken, so a token read from one response
     * can be set here unchanged.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeModelVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null
        public var modelVersionNumber: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeModelVersionsRequest = DescribeModelVersionsRequest(this)
    }
}
