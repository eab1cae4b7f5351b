/*
 * Holds the result of evaluating one model version as an immutable value. Callers fill a Builder
 * inside a lambda, the companion's invoke builds it, and the constructor copies each builder field
 * once. Value semantics come from the overridden toString, hashCode and equals, which all read the
 * same four fields in the same order.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A model version evaluated for an event prediction.
 */
public class EvaluatedModelVersion private constructor(builder: Builder) {
    public val evaluations: List<ModelVersionEvaluation>? = builder.evaluations
    public val modelId: String? = builder.modelId
    public val modelType: String? = builder.modelType
    public val modelVersion: String? = builder.modelVersion

    public companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds it, so any field the block
         * leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): EvaluatedModelVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EvaluatedModelVersion(")
        append("evaluations=$evaluations,")
        append("modelId=$modelId,")
        append("modelType=$modelType,")
        append("modelVersion=$modelVersion")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31, and a null field counts as 0. With only modelVersion
     * set, the result is modelVersion's own hash.
     */
    override fun hashCode(): Int {
        var result = evaluations?.hashCode() ?: 0
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (modelVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than a subtype check. The evaluations lists are
        // compared element by element, in order.
        if (other == null || this::class != other::class) return false

        other as EvaluatedModelVersion

        if (evaluations != other.evaluations) return false
        if (modelId != other.modelId) return false
        if (modelType != other.modelType) return false
        if (modelVersion != other.modelVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var evaluations: List<ModelVersionEvaluation>? = null
        public var modelId: String? = null
        public var modelType: String? = null
        public var modelVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EvaluatedModelVersion = EvaluatedModelVersion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
