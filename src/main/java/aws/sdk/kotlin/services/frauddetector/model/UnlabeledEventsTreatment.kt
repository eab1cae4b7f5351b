package aws.sdk.kotlin.services.frauddetector.model

/**
 * How unlabeled events are treated in training, as the service names it. The client knows no value by name, so every value is an [SdkUnknown].
 */
public sealed class UnlabeledEventsTreatment {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : UnlabeledEventsTreatment() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails: every string, known or not, is wrapped in an SdkUnknown as it is.
         */
        public fun fromValue(value: String): UnlabeledEventsTreatment = SdkUnknown(value)
    }
}
