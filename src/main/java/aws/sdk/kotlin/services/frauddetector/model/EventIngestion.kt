package aws.sdk.kotlin.services.frauddetector.model

/**
 * Whether the events of an event type are ingested. The client knows no value by name, so every value is an [SdkUnknown].
 */
public sealed class EventIngestion {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EventIngestion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string, known to the service or not, becomes an SdkUnknown holding it unchanged.
         */
        public fun fromValue(value: String): EventIngestion = SdkUnknown(value)
    }
}
