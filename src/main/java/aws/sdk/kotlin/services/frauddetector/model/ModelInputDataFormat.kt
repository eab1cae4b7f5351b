package aws.sdk.kotlin.services.frauddetector.model

/**
 * The data format of a model's input, as the service names it. The client knows no value by name,
 * so every value is an [SdkUnknown].
 */
public sealed class ModelInputDataFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ModelInputDataFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails; the string is kept verbatim, so case or spacing differences give unequal
         * values.
         */
        public fun fromValue(value: String): ModelInputDataFormat = SdkUnknown(value)
    }
}
