/*
 * Holds a nullable labelSchema and a required list of model variable names, and defines value
 * equality over both. Construction fails unless modelVariables is set, and calling correctErrors
 * before build replaces a null list with an empty one. toString, hashCode and equals all use the
 * same two fields, so toString gives a form such as
 * TrainingDataSchema(labelSchema=null,modelVariables=[a, b]).
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schema of a model version's training data.
 */
public class TrainingDataSchema private constructor(builder: Builder) {
    public val labelSchema: LabelSchema? = builder.labelSchema
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's list is
     * still null.
     */
    public val modelVariables: List<String> = requireNotNull(builder.modelVariables) { "A non-null value must be provided for modelVariables" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrainingDataSchema = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrainingDataSchema(")
        append("labelSchema=$labelSchema,")
        append("modelVariables=$modelVariables")
        append(")")
    }

    override fun hashCode(): Int {
        // A null labelSchema contributes 0; with labelSchema null and an empty list the result is
        // 31 * 0 + 1 = 1, since an empty list hashes to 1.
        var result = labelSchema?.hashCode() ?: 0
        result = 31 * result + (modelVariables.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrainingDataSchema

        if (labelSchema != other.labelSchema) return false
        if (modelVariables != other.modelVariables) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var labelSchema: LabelSchema? = null
        public var modelVariables: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrainingDataSchema = TrainingDataSchema(this)

        internal fun correctErrors(): Builder {
            if (modelVariables == null) modelVariables = emptyList()
            return this
        }
    }
}
