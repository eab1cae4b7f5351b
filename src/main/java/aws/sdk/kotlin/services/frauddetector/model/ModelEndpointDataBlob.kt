/*
 * Pairs raw bytes with their content type string, built through a Builder block; both fields are
 * optional.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A blob of data sent to a model endpoint, with its content type.
 */
public class ModelEndpointDataBlob private constructor(builder: Builder) {
    /**
     * The blob keeps the builder's own array object, so later writes into that array change the
     * bytes seen here.
     */
    public val byteBuffer: ByteArray? = builder.byteBuffer
    public val contentType: String? = builder.contentType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelEndpointDataBlob = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var byteBuffer: ByteArray? = null
        public var contentType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModelEndpointDataBlob = ModelEndpointDataBlob(this)
    }
}
