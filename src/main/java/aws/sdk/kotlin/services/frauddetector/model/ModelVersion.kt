/*
 * Holds one model version's identifiers as an immutable value that is created only through its
 * Builder, either from scratch via the companion invoke or from an existing instance via copy.
 * Build passes the builder to the private constructor, where requireNotNull throws
 * IllegalArgumentException if modelId, modelType or modelVersionNumber is still null, while arn
 * may stay null. correctErrors can be called first to fill those three fields with placeholder
 * values so the build succeeds.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The model version.
 */
public class ModelVersion private constructor(builder: Builder) {
    /**
     * The model version ARN.
     */
    public val arn: String? = builder.arn

    /**
     * The model ID.
     */
    public val modelId: String = requireNotNull(builder.modelId) { "A non-null value must be provided for modelId" }

    /**
     * The model type.
     */
    public val modelType: ModelTypeEnum = requireNotNull(builder.modelType) { "A non-null value must be provided for modelType" }

    /**
     * The model version number.
     */
    public val modelVersionNumber: String = requireNotNull(builder.modelVersionNumber) { "A non-null value must be provided for modelVersionNumber" }

    /**
     * A null arn is printed as "arn=null", and the other three fields are never null here.
     */
    public override fun toString(): String = buildString {
        append("ModelVersion(")
        append("arn=$arn,")
        append("modelId=$modelId,")
        append("modelType=$modelType,")
        append("modelVersionNumber=$modelVersionNumber")
        append(")")
    }

    /**
     * A null arn contributes 0, and each later field is folded in as 31 * result + hash, so the
     * fields that equals compares also feed the hash.
     */
    public override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (modelId.hashCode())
        result = 31 * result + (modelType.hashCode())
        result = 31 * result + (modelVersionNumber.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModelVersion

        if (arn != other.arn) return false
        if (modelId != other.modelId) return false
        if (modelType != other.modelType) return false
        if (modelVersionNumber != other.modelVersionNumber) return false

        return true
    }

    /**
     * Builder(this) starts with all four current values, the block overrides some of them, and
     * build re-runs the non-null checks, so setting modelId = null in the block throws.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModelVersion = Builder(this).apply(block).build()

    public companion object {
        // The new builder starts with every field null, so the block must set modelId, modelType
        // and modelVersionNumber or build throws.
        public operator fun invoke(block: Builder.() -> Unit): ModelVersion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The model version ARN.
         */
        public var arn: String? = null

        /**
         * The model ID.
         */
        public var modelId: String? = null

        /**
         * The model type.
         */
        public var modelType: ModelTypeEnum? = null

        /**
         * The model version number.
         */
        public var modelVersionNumber: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ModelVersion) : this() {
            this.arn = x.arn
            this.modelId = x.modelId
            this.modelType = x.modelType
            this.modelVersionNumber = x.modelVersionNumber
        }

        @PublishedApi
        internal fun build(): ModelVersion = ModelVersion(this)

        /**
         * Only null required fields are replaced: the two strings become "" and modelType becomes
         * SdkUnknown("no value provided"), while arn stays as it is and the same builder is
         * returned.
         */
        internal fun correctErrors(): Builder {
            if (modelId == null) modelId = ""
            if (modelType == null) modelType = ModelTypeEnum.SdkUnknown("no value provided")
            if (modelVersionNumber == null) modelVersionNumber = ""
            return this
        }
    }
}
