package aws.sdk.kotlin.services.frauddetector.model

/**
 * The source of a model version's training data, as the service names it. The client knows no value by name, so every value is an [SdkUnknown].
 */
public sealed class TrainingDataSourceEnum {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TrainingDataSourceEnum() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TrainingDataSourceEnum = SdkUnknown(value)
    }
}
