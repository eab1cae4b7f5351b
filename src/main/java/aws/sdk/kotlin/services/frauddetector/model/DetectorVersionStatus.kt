package aws.sdk.kotlin.services.frauddetector.model

/**
 * The status of a detector version. The client knows no value by name, so every value is an [SdkUnknown].
 */
public sealed class DetectorVersionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DetectorVersionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string becomes SdkUnknown; equal strings give equal values.
         */
        public fun fromValue(value: String): DetectorVersionStatus = SdkUnknown(value)
    }
}
