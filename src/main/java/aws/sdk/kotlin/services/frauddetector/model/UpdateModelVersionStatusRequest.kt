/*
 * Picks out one model version by modelId, modelType and modelVersionNumber and carries the
 * ModelVersionStatus to apply. All four are nullable, default to null in the Builder, and are
 * copied into read-only properties when build runs.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to change the status of a model version.
 */
public class UpdateModelVersionStatusRequest private constructor(builder: Builder) {
    public val modelId: String? = builder.modelId
    public val modelType: ModelTypeEnum? = builder.modelType
    /**
     * The version number is a String, not a numeric type, so values pass through without parsing.
     */
    public val modelVersionNumber: String? = builder.modelVersionNumber
    public val status: ModelVersionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateModelVersionStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null
        public var modelVersionNumber: String? = null
        public var status: ModelVersionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateModelVersionStatusRequest = UpdateModelVersionStatusRequest(this)
    }
}
