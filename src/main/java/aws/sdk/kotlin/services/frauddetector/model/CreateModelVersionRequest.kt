/*
 * Gathers what a new model version needs: the model id and type, the training data source and
 * schema, optional event details and tags. All seven fields are nullable and copied from the
 * Builder when the companion invoke builds the request.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a model version.
 */
public class CreateModelVersionRequest private constructor(builder: Builder) {
    /**
     * The class sets no rule between externalEventsDetail and ingestedEventsDetail; both, one or
     * neither may be set.
     */
    public val externalEventsDetail: ExternalEventsDetail? = builder.externalEventsDetail
    public val ingestedEventsDetail: IngestedEventsDetail? = builder.ingestedEventsDetail
    public val modelId: String? = builder.modelId
    public val modelType: ModelTypeEnum? = builder.modelType
    public val tags: List<Tag>? = builder.tags
    /**
     * The same TrainingDataSchema type that the example reads back from a model version response.
     */
    public val trainingDataSchema: TrainingDataSchema? = builder.trainingDataSchema
    /**
     * The data source is its own enum type, separate from the two detail objects.
     */
    public val trainingDataSource: TrainingDataSourceEnum? = builder.trainingDataSource

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateModelVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var externalEventsDetail: ExternalEventsDetail? = null
        public var ingestedEventsDetail: IngestedEventsDetail? = null
        public var modelId: String? = null
        public var modelType: ModelTypeEnum? = null
        public var tags: List<Tag>? = null
        public var trainingDataSchema: TrainingDataSchema? = null
        public var trainingDataSource: TrainingDataSourceEnum? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateModelVersionRequest = CreateModelVersionRequest(this)
    }
}
