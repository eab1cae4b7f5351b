package aws.sdk.kotlin.services.frauddetector.model

/**
 * The source of an external model, as the service names it. The client knows no value by name,
 * so every value is an [SdkUnknown].
 */
public sealed class ModelSource {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ModelSource() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails: every string, empty included, becomes an SdkUnknown carrying it.
         */
        public fun fromValue(value: String): ModelSource = SdkUnknown(value)
    }
}
