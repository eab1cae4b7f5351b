package aws.sdk.kotlin.services.frauddetector.model

/**
 * How an update changes a list's elements, as the service names it. The client knows no value by name,
 * so every value is an [SdkUnknown].
 */
public sealed class ListUpdateMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ListUpdateMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails: any string maps to an SdkUnknown, and two with equal value compare equal.
         */
        public fun fromValue(value: String): ListUpdateMode = SdkUnknown(value)
    }
}
