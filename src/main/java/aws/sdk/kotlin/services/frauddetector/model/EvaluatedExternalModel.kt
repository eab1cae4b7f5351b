/*
 * Describes an external model used in a prediction: its endpoint, input and output variable maps,
 * and a flag for using event variables. Unlike most of these models it has value semantics:
 * toString, hashCode and equals all use the four fields. Built once through the companion invoke
 * from a Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An external model evaluated for an event prediction.
 */
public class EvaluatedExternalModel private constructor(builder: Builder) {
    public val inputVariables: Map<String, String>? = builder.inputVariables
    public val modelEndpoint: String? = builder.modelEndpoint
    public val outputVariables: Map<String, String>? = builder.outputVariables
    public val useEventVariables: Boolean? = builder.useEventVariables

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EvaluatedExternalModel = Builder().apply(block).build()
    }

    /**
     * Lists all four fields in order; null fields print as null and maps print in their own
     * format.
     */
    override fun toString(): String = buildString {
        append("EvaluatedExternalModel(")
        append("inputVariables=$inputVariables,")
        append("modelEndpoint=$modelEndpoint,")
        append("outputVariables=$outputVariables,")
        append("useEventVariables=$useEventVariables")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field counts as 0 and each step multiplies by 31; with only useEventVariables
        // = true, the Boolean hash 1231 gives a result of 1231.
        var result = inputVariables?.hashCode() ?: 0
        result = 31 * result + (modelEndpoint?.hashCode() ?: 0)
        result = 31 * result + (outputVariables?.hashCode() ?: 0)
        result = 31 * result + (useEventVariables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so no other type can compare equal.
        if (other == null || this::class != other::class) return false

        other as EvaluatedExternalModel

        // Maps compare by content, so two maps with the same entries are equal whatever their
        // iteration order.
        if (inputVariables != other.inputVariables) return false
        if (modelEndpoint != other.modelEndpoint) return false
        if (outputVariables != other.outputVariables) return false
        if (useEventVariables != other.useEventVariables) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var inputVariables: Map<String, String>? = null
        public var modelEndpoint: String? = null
        public var outputVariables: Map<String, String>? = null
        public var useEventVariables: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EvaluatedExternalModel = EvaluatedExternalModel(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
