package aws.sdk.kotlin.services.frauddetector.model

/**
 * The language of a rule, as the service names it. The client knows no value by name,
 * so every value is an [SdkUnknown].
 */
public sealed class Language {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Language() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails: every string, empty included, becomes an SdkUnknown that equals any other
         * SdkUnknown with the same value.
         */
        public fun fromValue(value: String): Language = SdkUnknown(value)
    }
}
