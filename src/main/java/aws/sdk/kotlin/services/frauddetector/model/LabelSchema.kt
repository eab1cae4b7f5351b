/*
 * Holds a label mapping and the treatment for unlabeled events as an immutable value, built
 * through the companion's invoke. toString, hashCode and equals each cover both fields, so two
 * schemas with the same mapping and treatment compare equal.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the label values of the training data map to the model's labels.
 */
public class LabelSchema private constructor(builder: Builder) {
    public val labelMapper: Map<String, List<String>>? = builder.labelMapper
    public val unlabeledEventsTreatment: UnlabeledEventsTreatment? = builder.unlabeledEventsTreatment

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LabelSchema = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LabelSchema(")
        append("labelMapper=$labelMapper,")
        append("unlabeledEventsTreatment=$unlabeledEventsTreatment")
        append(")")
    }

    /**
     * With only unlabeledEventsTreatment set, the result is its own hash, because the null map
     * adds 0 and 31 times 0 is 0.
     */
    override fun hashCode(): Int {
        var result = labelMapper?.hashCode() ?: 0
        result = 31 * result + (unlabeledEventsTreatment?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelSchema

        // Map equality ignores entry order but compares each mapped list element by element, in
        // order.
        if (labelMapper != other.labelMapper) return false
        if (unlabeledEventsTreatment != other.unlabeledEventsTreatment) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var labelMapper: Map<String, List<String>>? = null
        public var unlabeledEventsTreatment: UnlabeledEventsTreatment? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LabelSchema = LabelSchema(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
