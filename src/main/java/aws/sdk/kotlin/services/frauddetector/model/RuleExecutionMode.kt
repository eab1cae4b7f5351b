package aws.sdk.kotlin.services.frauddetector.model

/**
 * How the rules were executed for a prediction, as the service names it. The client knows no value by name, so every value is an [SdkUnknown].
 */
public sealed class RuleExecutionMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RuleExecutionMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails: any string, including one the service adds later, becomes an SdkUnknown
         * that keeps the string unchanged.
         */
        public fun fromValue(value: String): RuleExecutionMode = SdkUnknown(value)
    }
}
