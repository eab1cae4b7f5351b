package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the model version.
 */
public class ModelVersionDetail private constructor(builder: Builder) {
    /**
     * The model version ARN.
     */
    public val arn: String? = builder.arn

    /**
     * The time when the model version was created.
     */
    public val createdTime: String? = builder.createdTime

    /**
     * The external events used during training.
     */
    public val externalEventsDetail: ExternalEventsDetail? = builder.externalEventsDetail

    /**
     * The events used for training.
     */
    public val ingestedEventsDetail: IngestedEventsDetail? = builder.ingestedEventsDetail

    /**
     * The time when the model was last updated.
     */
    public val lastUpdatedTime: String? = builder.lastUpdatedTime

    /**
     * The model ID.
     */
    public val modelId: String? = builder.modelId

    /**
     * The model type.
     */
    public val modelType: ModelTypeEnum? = builder.modelType

    /**
     * The model version number of the model version.
     */
    public val modelVersionNumber: String? = builder.modelVersionNumber

    /**
     * The status of the model version.
     */
    public val status: String? = builder.status

    /**
     * The model version training data schema.
     */
    public val trainingDataSchema: TrainingDataSchema? = builder.trainingDataSchema

    /**
     * The training source of the data.
     */
    public val trainingDataSource: TrainingDataSourceEnum? = builder.trainingDataSource

    /**
     * trainingResult and trainingResultV2 are independent fields. Either or both may be null, and
     * both take part in equals() and hashCode().
     */
    public val trainingResult: TrainingResult? = builder.trainingResult

    /**
     * The training result details.
     */
    public val trainingResultV2: TrainingResultV2? = builder.trainingResultV2

    /**
     * Null fields print as "null", e.g. "arn=null,". Nested values appear through their own
     * toString().
     */
    public override fun toString(): String = buildString {
        append("ModelVersionDetail(")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("externalEventsDetail=$externalEventsDetail,")
        append("ingestedEventsDetail=$ingestedEventsDetail,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("modelId=$modelId,")
        append("modelType=$modelType,")
        append("modelVersionNumber=$modelVersionNumber,")
        append("status=$status,")
        append("trainingDataSchema=$trainingDataSchema,")
        append("trainingDataSource=$trainingDataSource,")
        append("trainingResult=$trainingResult,")
        append("trainingResultV2=$trainingResultV2")
        append(")")
    }

    /**
     * Each null field contributes 0, so an instance with every field null hashes to 0. A new field
     * must be added both here and in equals() so that equal objects keep hashing alike.
     */
    public override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (externalEventsDetail?.hashCode() ?: 0)
        result = 31 * result + (ingestedEventsDetail?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (modelVersionNumber?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (trainingDataSchema?.hashCode() ?: 0)
        result = 31 * result + (trainingDataSource?.hashCode() ?: 0)
        result = 31 * result + (trainingResult?.hashCode() ?: 0)
        result = 31 * result + (trainingResultV2?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes. Since the class is not open, this matches only another
        // ModelVersionDetail.
        if (other == null || this::class != other::class) return false

        other as ModelVersionDetail

        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (externalEventsDetail != other.externalEventsDetail) return false
        if (ingestedEventsDetail != other.ingestedEventsDetail) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (modelId != other.modelId) return false
        if (modelType != other.modelType) return false
        if (modelVersionNumber != other.modelVersionNumber) return false
        if (status != other.status) return false
        if (trainingDataSchema != other.trainingDataSchema) return false
        if (trainingDataSource != other.trainingDataSource) return false
        if (trainingResult != other.trainingResult) return false
        if (trainingResultV2 != other.trainingResultV2) return false

        return true
    }

    /**
     * Only field references are carried over, not the nested objects. The copy shares
     * externalEventsDetail, trainingDataSchema and the other nested values with this instance.
     * Fields the block does not touch keep their current values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModelVersionDetail = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelVersionDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The model version ARN.
         */
        public var arn: String? = null

        /**
         * The time when the model version was created.
         */
        public var createdTime: String? = null

        /**
         * The external events used during training.
         */
        public var externalEventsDetail: ExternalEventsDetail? = null

        /**
         * The events used for training.
         */
        public var ingestedEventsDetail: IngestedEventsDetail? = null

        /**
         * The time when the model was last updated.
         */
        public var lastUpdatedTime: String? = null

        /**
         * The model ID.
         */
        public var modelId: String? = null

        /**
         * The model type.
         */
        public var modelType: ModelTypeEnum? = null

        /**
         * The model version number of the model version.
         */
        public var modelVersionNumber: String? = null

        /**
         * The status of the model version.
         */
        public var status: String? = null

        /**
         * The model version training data schema.
         */
        public var trainingDataSchema: TrainingDataSchema? = null

        /**
         * The training source of the data.
         */
        public var trainingDataSource: TrainingDataSourceEnum? = null
        public var trainingResult: TrainingResult? = null

        /**
         * The training result details.
         */
        public var trainingResultV2: TrainingResultV2? = null

        /**
         * PublishedApi lets the public inline copy() reach these internal members from the
         * caller's code.
         */
        @PublishedApi
        internal constructor()
        /**
         * Assigns all thirteen fields. A field added to the class must also be copied here, or
         * copy() would silently reset it to null.
         */
        @PublishedApi
        internal constructor(x: ModelVersionDetail) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.externalEventsDetail = x.externalEventsDetail
            this.ingestedEventsDetail = x.ingestedEventsDetail
            this.lastUpdatedTime = x.lastUpdatedTime
            this.modelId = x.modelId
            this.modelType = x.modelType
            this.modelVersionNumber = x.modelVersionNumber
            this.status = x.status
            this.trainingDataSchema = x.trainingDataSchema
            this.trainingDataSource = x.trainingDataSource
            this.trainingResult = x.trainingResult
            this.trainingResultV2 = x.trainingResultV2
        }

        @PublishedApi
        internal fun build(): ModelVersionDetail = ModelVersionDetail(this)

        /**
         * The external events used during training.
         */
        public fun externalEventsDetail(block: ExternalEventsDetail.Builder.() -> Unit) {
            // Builds a fresh ExternalEventsDetail from the block and replaces any earlier value;
            // nothing set before is merged in. The other block setters below behave the same way.
            this.externalEventsDetail = ExternalEventsDetail.invoke(block)
        }

        /**
         * The events used for training.
         */
        public fun ingestedEventsDetail(block: IngestedEventsDetail.Builder.() -> Unit) {
            this.ingestedEventsDetail = IngestedEventsDetail.invoke(block)
        }

        /**
         * The model version training data schema.
         */
        public fun trainingDataSchema(block: TrainingDataSchema.Builder.() -> Unit) {
            this.trainingDataSchema = TrainingDataSchema.invoke(block)
        }
        public fun trainingResult(block: TrainingResult.Builder.() -> Unit) {
            this.trainingResult = TrainingResult.invoke(block)
        }

        /**
         * The training result details.
         */
        public fun trainingResultV2(block: TrainingResultV2.Builder.() -> Unit) {
            this.trainingResultV2 = TrainingResultV2.invoke(block)
        }

        /**
         * Every field here is nullable, so there is nothing to fill in. The builder is returned
         * unchanged, and build() never fails on missing values.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
