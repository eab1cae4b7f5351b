/*
 * Identifies the external model to delete by its endpoint, copied from the Builder at build time.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete an external model by its endpoint.
 */
public class DeleteExternalModelRequest private constructor(builder: Builder) {
    /**
     * Null when unset; nothing checks its form.
     */
    public val modelEndpoint: String? = builder.modelEndpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteExternalModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var modelEndpoint: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteExternalModelRequest = DeleteExternalModelRequest(this)
    }
}
