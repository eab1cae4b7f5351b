/*
 * Holds the details of one model version as an immutable value: identifiers, status, training data
 * schema and source, and details for external or ingested events. The companion's invoke runs the
 * caller's block on a new Builder, and build copies all nine fields. equals is not overridden, so
 * comparison is by reference.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of one model version.
 */
public class GetModelVersionResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Nullable like ingestedEventsDetail. Nothing here requires either one to be set or forbids
     * setting both.
     */
    public val externalEventsDetail: ExternalEventsDetail? = builder.externalEventsDetail
    public val ingestedEventsDetail: IngestedEventsDetail? = builder.ingestedEventsDetail
    public val modelId: String? = builder.modelId
    public val modelType: ModelTypeEnum? = builder.modelType
    public val modelVersionNumber: String? = builder.modelVersionNumber
    /**
     * A plain String here, unlike modelType and trainingDataSource, which are typed values.
     */
    public val status: String? = builder.status
    public val trainingDataSchema: TrainingDataSchema? = builder.trainingDataSchema
    public val trainingDataSource: TrainingDataSourceEnum? = builder.trainingDataSource

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetModelVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var externalEventsDetail: ExternalEventsDetail? = null
        public var ingestedEventsDetail: IngestedEventsDetail? = null
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null
        public var modelVersionNumber: String? = null
        public var status: String? = null
        public var trainingDataSchema: TrainingDataSchema? = null
        public var trainingDataSource: TrainingDataSourceEnum? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetModelVersionResponse = GetModelVersionResponse(this)

        /**
         * Returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
