package aws.sdk.kotlin.services.frauddetector.model

/**
 * The status of an asynchronous job, as the service names it. The client knows no value by name, so every value is an [SdkUnknown].
 */
public sealed class AsyncJobStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AsyncJobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string, empty included, becomes SdkUnknown; equal strings give equal values.
         */
        public fun fromValue(value: String): AsyncJobStatus = SdkUnknown(value)
    }
}
