package aws.sdk.kotlin.services.frauddetector.model

/**
 * The model type, as the service names it. The client knows no value by name, so every value is an [SdkUnknown].
 */
public sealed class ModelTypeEnum {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ModelTypeEnum() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails; the given string is wrapped as is in an SdkUnknown.
         */
        public fun fromValue(value: String): ModelTypeEnum = SdkUnknown(value)
    }
}
