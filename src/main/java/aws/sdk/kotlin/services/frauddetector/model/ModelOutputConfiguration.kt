/*
 * Describes how an external model's output maps to variables: an optional map from CSV index to
 * variable, an optional map from JSON key to variable, and a required format. A Builder collects
 * the fields in a DSL block, and build copies them, throwing when format is null. correctErrors
 * can set format first so that build succeeds. equals, hashCode and toString cover all three
 * fields.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the output of an external model maps to variables.
 */
public class ModelOutputConfiguration private constructor(builder: Builder) {
    public val csvIndexToVariableMap: Map<String, String>? = builder.csvIndexToVariableMap
    /**
     * Checked at construction; building with no format set throws IllegalArgumentException
     * carrying this message.
     */
    public val format: ModelOutputDataFormat = requireNotNull(builder.format) { "A non-null value must be provided for format" }
    public val jsonKeyToVariableMap: Map<String, String>? = builder.jsonKeyToVariableMap

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelOutputConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModelOutputConfiguration(")
        append("csvIndexToVariableMap=$csvIndexToVariableMap,")
        append("format=$format,")
        append("jsonKeyToVariableMap=$jsonKeyToVariableMap")
        append(")")
    }

    override fun hashCode(): Int {
        // With both maps null and format F, the result is 31 * (31 * 0 + F.hashCode()) + 0.
        var result = csvIndexToVariableMap?.hashCode() ?: 0
        result = 31 * result + (format.hashCode())
        result = 31 * result + (jsonKeyToVariableMap?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModelOutputConfiguration

        if (csvIndexToVariableMap != other.csvIndexToVariableMap) return false
        if (format != other.format) return false
        if (jsonKeyToVariableMap != other.jsonKeyToVariableMap) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var csvIndexToVariableMap: Map<String, String>? = null
        public var format: ModelOutputDataFormat? = null
        public var jsonKeyToVariableMap: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModelOutputConfiguration = ModelOutputConfiguration(this)

        internal fun correctErrors(): Builder {
            // Sets format to an SdkUnknown holding a fixed text only when format is null, so a
            // format already chosen is never replaced.
            if (format == null) format = ModelOutputDataFormat.SdkUnknown("no value provided")
            return this
        }
    }
}
