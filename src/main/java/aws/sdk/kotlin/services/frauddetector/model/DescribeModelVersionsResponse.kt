/*
 * One page of model version details plus the token for the next page, both read from the Builder
 * when the companion invoke builds it.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of model version details.
 */
public class DescribeModelVersionsResponse private constructor(builder: Builder) {
    /**
     * Stored by reference; may be null or empty independently of nextToken.
     */
    public val modelVersionDetails: List<ModelVersionDetail>? = builder.modelVersionDetails
    /**
     * Same type as the request's nextToken, so it can be set there unchanged to ask for the next
     * page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeModelVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var modelVersionDetails: List<ModelVersionDetail>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeModelVersionsResponse = DescribeModelVersionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
