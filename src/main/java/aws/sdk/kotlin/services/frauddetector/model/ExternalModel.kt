/*
 * Models an external model record as an immutable value with nine optional fields. These are
 * strings for identifiers, times and the endpoint, nested input and output configuration objects,
 * and ModelEndpointStatus and ModelSource values. Instances come from a mutable Builder, either
 * fresh through the companion invoke or seeded from an existing instance through copy. build()
 * hands the builder to the private constructor, which captures each field. Nested configurations
 * can be assigned as ready objects or built in place through the lambda-taking builder functions.
 * equals, hashCode and toString each cover all nine fields in the same order.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An external model.
 */
public class ExternalModel private constructor(builder: Builder) {
    /**
     * Taken from the builder as it is. No field in this class is required, so build() never
     * rejects a missing value.
     */
    public val arn: String? = builder.arn

    /**
     * The time when the model was created.
     */
    public val createdTime: String? = builder.createdTime

    /**
     * The input configuration.
     */
    public val inputConfiguration: ModelInputConfiguration? = builder.inputConfiguration

    /**
     * The role used to invoke the model.
     */
    public val invokeModelEndpointRoleArn: String? = builder.invokeModelEndpointRoleArn

    /**
     * The time when the model was last updated.
     */
    public val lastUpdatedTime: String? = builder.lastUpdatedTime

    /**
     * The model endpoint.
     */
    public val modelEndpoint: String? = builder.modelEndpoint

    /**
     * The status of the external endpoint.
     */
    public val modelEndpointStatus: ModelEndpointStatus? = builder.modelEndpointStatus

    /**
     * The source of the model.
     */
    public val modelSource: ModelSource? = builder.modelSource

    /**
     * The output configuration.
     */
    public val outputConfiguration: ModelOutputConfiguration? = builder.outputConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExternalModel = Builder().apply(block).build()
    }

    /**
     * Nested values are rendered through their own toString, and unset fields print as null.
     */
    override fun toString(): String = buildString {
        append("ExternalModel(")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("inputConfiguration=$inputConfiguration,")
        append("invokeModelEndpointRoleArn=$invokeModelEndpointRoleArn,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("modelEndpoint=$modelEndpoint,")
        append("modelEndpointStatus=$modelEndpointStatus,")
        append("modelSource=$modelSource,")
        append("outputConfiguration=$outputConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, counting null as 0, and Int
        // overflow wraps silently. For example, if only modelSource is set, with hash h, the
        // result is 31*h, because outputConfiguration adds 0 after it.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (inputConfiguration?.hashCode() ?: 0)
        result = 31 * result + (invokeModelEndpointRoleArn?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (modelEndpoint?.hashCode() ?: 0)
        result = 31 * result + (modelEndpointStatus?.hashCode() ?: 0)
        result = 31 * result + (modelSource?.hashCode() ?: 0)
        result = 31 * result + (outputConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalModel

        // Nested configurations are compared with their own equals, so equality goes only as deep
        // as those types define it.
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (inputConfiguration != other.inputConfiguration) return false
        if (invokeModelEndpointRoleArn != other.invokeModelEndpointRoleArn) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (modelEndpoint != other.modelEndpoint) return false
        if (modelEndpointStatus != other.modelEndpointStatus) return false
        if (modelSource != other.modelSource) return false
        if (outputConfiguration != other.outputConfiguration) return false

        return true
    }

    /**
     * Nested configuration objects are shared by reference between this instance and the copy
     * unless block replaces them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ExternalModel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        /**
         * The time when the model was created.
         */
        public var createdTime: String? = null

        /**
         * The input configuration.
         */
        public var inputConfiguration: ModelInputConfiguration? = null

        /**
         * The role used to invoke the model.
         */
        public var invokeModelEndpointRoleArn: String? = null

        /**
         * The time when the model was last updated.
         */
        public var lastUpdatedTime: String? = null

        /**
         * The model endpoint.
         */
        public var modelEndpoint: String? = null

        /**
         * The status of the external endpoint.
         */
        public var modelEndpointStatus: ModelEndpointStatus? = null

        /**
         * The source of the model.
         */
        public var modelSource: ModelSource? = null

        /**
         * The output configuration.
         */
        public var outputConfiguration: ModelOutputConfiguration? = null

        public constructor()

        // @PublishedApi lets the public inline copy function call this internal constructor.
        @PublishedApi
        internal constructor(x: ExternalModel) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.inputConfiguration = x.inputConfiguration
            this.invokeModelEndpointRoleArn = x.invokeModelEndpointRoleArn
            this.lastUpdatedTime = x.lastUpdatedTime
            this.modelEndpoint = x.modelEndpoint
            this.modelEndpointStatus = x.modelEndpointStatus
            this.modelSource = x.modelSource
            this.outputConfiguration = x.outputConfiguration
        }

        @PublishedApi
        internal fun build(): ExternalModel = ExternalModel(this)

        /**
         * The input configuration.
         */
        public fun inputConfiguration(block: ModelInputConfiguration.Builder.() -> Unit) {
            // Builds a fresh configuration from block and replaces any value set earlier instead
            // of merging into it.
            this.inputConfiguration = ModelInputConfiguration.invoke(block)
        }

        /**
         * The output configuration.
         */
        public fun outputConfiguration(block: ModelOutputConfiguration.Builder.() -> Unit) {
            // As with inputConfiguration, each call discards the previous output configuration.
            this.outputConfiguration = ModelOutputConfiguration.invoke(block)
        }

        // All fields are optional, so there is nothing to default and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
