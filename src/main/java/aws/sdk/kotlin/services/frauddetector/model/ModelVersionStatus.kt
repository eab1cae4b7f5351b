package aws.sdk.kotlin.services.frauddetector.model

/**
 * The status of a model version, as the service names it. The client knows no value by name,
 * so every value is an [SdkUnknown].
 */
public sealed class ModelVersionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ModelVersionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails; any string becomes an SdkUnknown, compared by its value like a data class.
         */
        public fun fromValue(value: String): ModelVersionStatus = SdkUnknown(value)
    }
}
