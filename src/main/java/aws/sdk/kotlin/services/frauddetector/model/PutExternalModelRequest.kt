/*
 * Carries an external model's endpoint, role ARN, source, status, input and output configurations,
 * and tags for a put call. A Builder block sets them, and build copies them without checks; every
 * field here is optional.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create or update an external model.
 */
public class PutExternalModelRequest private constructor(builder: Builder) {
    /**
     * This field is optional here, but a ModelInputConfiguration cannot be built without
     * useEventVariables, so a non-null value always carries that flag.
     */
    public val inputConfiguration: ModelInputConfiguration? = builder.inputConfiguration
    public val invokeModelEndpointRoleArn: String? = builder.invokeModelEndpointRoleArn
    public val modelEndpoint: String? = builder.modelEndpoint
    public val modelEndpointStatus: ModelEndpointStatus? = builder.modelEndpointStatus
    public val modelSource: ModelSource? = builder.modelSource
    /**
     * In the same way, a non-null output configuration always carries a format, because its
     * constructor requires one.
     */
    public val outputConfiguration: ModelOutputConfiguration? = builder.outputConfiguration
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutExternalModelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputConfiguration: ModelInputConfiguration? = null
        public var invokeModelEndpointRoleArn: String? = null
        public var modelEndpoint: String? = null
        public var modelEndpointStatus: ModelEndpointStatus? = null
        public var modelSource: ModelSource? = null
        public var outputConfiguration: ModelOutputConfiguration? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutExternalModelRequest = PutExternalModelRequest(this)
    }
}
