/*
 * Describes how an external model's input is built: optional CSV and JSON templates, an event type
 * name, a format and a required useEventVariables flag. The constructor copies the fields from the
 * Builder and rejects a null flag. The builder's correctErrors can set that flag first, so that
 * build no longer throws. equals, hashCode and toString all cover the same five fields.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the input to an external model is built.
 */
public class ModelInputConfiguration private constructor(builder: Builder) {
    public val csvInputTemplate: String? = builder.csvInputTemplate
    public val eventTypeName: String? = builder.eventTypeName
    public val format: ModelInputDataFormat? = builder.format
    public val jsonInputTemplate: String? = builder.jsonInputTemplate
    /**
     * Building without the flag throws IllegalArgumentException with this message; for example, a
     * block that only sets csvInputTemplate fails here.
     */
    public val useEventVariables: Boolean = requireNotNull(builder.useEventVariables) { "A non-null value must be provided for useEventVariables" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelInputConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModelInputConfiguration(")
        append("csvInputTemplate=$csvInputTemplate,")
        append("eventTypeName=$eventTypeName,")
        append("format=$format,")
        append("jsonInputTemplate=$jsonInputTemplate,")
        append("useEventVariables=$useEventVariables")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order as result = 31 * result + hash, with null
        // counting as 0. If only useEventVariables is set, every earlier step stays 0, so the
        // result is just the flag's hash.
        var result = csvInputTemplate?.hashCode() ?: 0
        result = 31 * result + (eventTypeName?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (jsonInputTemplate?.hashCode() ?: 0)
        result = 31 * result + (useEventVariables.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModelInputConfiguration

        if (csvInputTemplate != other.csvInputTemplate) return false
        if (eventTypeName != other.eventTypeName) return false
        // Formats compare with equals. Because SdkUnknown is a data class, two SdkUnknown formats
        // holding the same text are equal.
        if (format != other.format) return false
        if (jsonInputTemplate != other.jsonInputTemplate) return false
        if (useEventVariables != other.useEventVariables) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var csvInputTemplate: String? = null
        public var eventTypeName: String? = null
        public var format: ModelInputDataFormat? = null
        public var jsonInputTemplate: String? = null
        public var useEventVariables: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModelInputConfiguration = ModelInputConfiguration(this)

        internal fun correctErrors(): Builder {
            // Sets the flag to false only when it is null, so the constructor's non-null check
            // passes; a flag already set to true or false is kept.
            if (useEventVariables == null) useEventVariables = false
            return this
        }
    }
}
