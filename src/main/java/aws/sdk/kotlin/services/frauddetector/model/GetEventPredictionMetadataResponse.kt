package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder via the private constructor. Every field is nullable and is read once
 * from the builder, so later builder changes do not reach a built instance.
 */
public class GetEventPredictionMetadataResponse private constructor(builder: Builder) {
    /**
     * The detector ID specified in the request.
     */
    public val detectorId: kotlin.String? = builder.detectorId
    /**
     * The detector version ID specified in the request.
     */
    public val detectorVersionId: kotlin.String? = builder.detectorVersionId
    /**
     * The detector version status specified in the request.
     */
    public val detectorVersionStatus: kotlin.String? = builder.detectorVersionStatus
    /**
     * The entity ID specified in the request.
     */
    public val entityId: kotlin.String? = builder.entityId
    /**
     * The entity type specified in the request.
     */
    public val entityType: kotlin.String? = builder.entityType
    /**
     * The external models evaluated for the event.
     */
    public val evaluatedExternalModels: List<EvaluatedExternalModel>? = builder.evaluatedExternalModels
    /**
     * The model versions evaluated for the event.
     */
    public val evaluatedModelVersions: List<EvaluatedModelVersion>? = builder.evaluatedModelVersions
    /**
     * The event ID specified in the request.
     */
    public val eventId: kotlin.String? = builder.eventId
    /**
     * The timestamp of the event.
     */
    public val eventTimestamp: kotlin.String? = builder.eventTimestamp
    /**
     * The event type specified in the request.
     */
    public val eventTypeName: kotlin.String? = builder.eventTypeName
    /**
     * Event variables assigned to the prediction metadata.
     */
    public val eventVariables: List<EventVariableSummary>? = builder.eventVariables
    /**
     * The outcomes specified in the request.
     */
    public val outcomes: List<kotlin.String>? = builder.outcomes
    /**
     * The timestamp for prediction.
     */
    public val predictionTimestamp: kotlin.String? = builder.predictionTimestamp
    /**
     * The rule execution mode used for the prediction.
     */
    public val ruleExecutionMode: RuleExecutionMode? = builder.ruleExecutionMode
    /**
     * The evaluated rules and their results.
     */
    public val rules: List<EvaluatedRule>? = builder.rules

    /**
     * Lists every field, including whole list contents, and only the last entry has no trailing
     * comma.
     */
    override fun toString(): String = buildString {
        append("GetEventPredictionMetadataResponse(")
        append("detectorId=$detectorId,")
        append("detectorVersionId=$detectorVersionId,")
        append("detectorVersionStatus=$detectorVersionStatus,")
        append("entityId=$entityId,")
        append("entityType=$entityType,")
        append("evaluatedExternalModels=$evaluatedExternalModels,")
        append("evaluatedModelVersions=$evaluatedModelVersions,")
        append("eventId=$eventId,")
        append("eventTimestamp=$eventTimestamp,")
        append("eventTypeName=$eventTypeName,")
        append("eventVariables=$eventVariables,")
        append("outcomes=$outcomes,")
        append("predictionTimestamp=$predictionTimestamp,")
        append("ruleExecutionMode=$ruleExecutionMode,")
        append("rules=$rules")
        append(")")
    }

    /**
     * Must agree with equals: the same fields in the same order. A null field contributes 0. If
     * every field is null the result is 0. If only rules is set, every earlier step multiplies 0
     * and the result equals rules.hashCode().
     */
    override fun hashCode(): Int {
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (detectorVersionId?.hashCode() ?: 0)
        result = 31 * result + (detectorVersionStatus?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (evaluatedExternalModels?.hashCode() ?: 0)
        result = 31 * result + (evaluatedModelVersions?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (eventTimestamp?.hashCode() ?: 0)
        result = 31 * result + (eventTypeName?.hashCode() ?: 0)
        result = 31 * result + (eventVariables?.hashCode() ?: 0)
        result = 31 * result + (outcomes?.hashCode() ?: 0)
        result = 31 * result + (predictionTimestamp?.hashCode() ?: 0)
        result = 31 * result + (ruleExecutionMode?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field with ==, so lists compare element by element and two null fields count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetEventPredictionMetadataResponse can
        // be equal.
        if (other == null || this::class != other::class) return false

        other as GetEventPredictionMetadataResponse

        if (detectorId != other.detectorId) return false
        if (detectorVersionId != other.detectorVersionId) return false
        if (detectorVersionStatus != other.detectorVersionStatus) return false
        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false
        if (evaluatedExternalModels != other.evaluatedExternalModels) return false
        if (evaluatedModelVersions != other.evaluatedModelVersions) return false
        if (eventId != other.eventId) return false
        if (eventTimestamp != other.eventTimestamp) return false
        if (eventTypeName != other.eventTypeName) return false
        if (eventVariables != other.eventVariables) return false
        if (outcomes != other.outcomes) return false
        if (predictionTimestamp != other.predictionTimestamp) return false
        if (ruleExecutionMode != other.ruleExecutionMode) return false
        if (rules != other.rules) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetEventPredictionMetadataResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        /**
         * Lets callers write GetEventPredictionMetadataResponse { ... }; any property the block
         * leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetEventPredictionMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The detector ID specified in the request.
         */
        public var detectorId: kotlin.String? = null
        /**
         * The detector version ID specified in the request.
         */
        public var detectorVersionId: kotlin.String? = null
        /**
         * The detector version status specified in the request.
         */
        public var detectorVersionStatus: kotlin.String? = null
        /**
         * The entity ID specified in the request.
         */
        public var entityId: kotlin.String? = null
        /**
         * The entity type specified in the request.
         */
        public var entityType: kotlin.String? = null
        /**
         * The external models evaluated for the event.
         */
        public var evaluatedExternalModels: List<EvaluatedExternalModel>? = null
        /**
         * The model versions evaluated for the event.
         */
        public var evaluatedModelVersions: List<EvaluatedModelVersion>? = null
        /**
         * The event ID specified in the request.
         */
        public var eventId: kotlin.String? = null
        /**
         * The timestamp of the event.
         */
        public var eventTimestamp: kotlin.String? = null
        /**
         * The event type specified in the request.
         */
        public var eventTypeName: kotlin.String? = null
        /**
         * Event variables assigned to the prediction metadata.
         */
        public var eventVariables: List<EventVariableSummary>? = null
        /**
         * The outcomes specified in the request.
         */
        public var outcomes: List<kotlin.String>? = null
        /**
         * The timestamp for prediction.
         */
        public var predictionTimestamp: kotlin.String? = null
        /**
         * The rule execution mode used for the prediction.
         */
        public var ruleExecutionMode: RuleExecutionMode? = null
        /**
         * The evaluated rules and their results.
         */
        public var rules: List<EvaluatedRule>? = null

        /**
         * Internal but published because the public inline copy and the companion invoke are
         * expanded at call sites outside this module.
         */
        @PublishedApi
        internal constructor()
        /**
         * Takes each field over by plain assignment, so list properties point at the same list
         * objects as the source.
         */
        @PublishedApi
        internal constructor(x: GetEventPredictionMetadataResponse) : this() {
            this.detectorId = x.detectorId
            this.detectorVersionId = x.detectorVersionId
            this.detectorVersionStatus = x.detectorVersionStatus
            this.entityId = x.entityId
            this.entityType = x.entityType
            this.evaluatedExternalModels = x.evaluatedExternalModels
            this.evaluatedModelVersions = x.evaluatedModelVersions
            this.eventId = x.eventId
            this.eventTimestamp = x.eventTimestamp
            this.eventTypeName = x.eventTypeName
            this.eventVariables = x.eventVariables
            this.outcomes = x.outcomes
            this.predictionTimestamp = x.predictionTimestamp
            this.ruleExecutionMode = x.ruleExecutionMode
            this.rules = x.rules
        }

        /**
         * Every field may still be null here; nothing is checked or defaulted before construction.
         */
        @PublishedApi
        internal fun build(): GetEventPredictionMetadataResponse = GetEventPredictionMetadataResponse(this)

        /**
         * Leaves every field as it is and returns the same builder so calls can be chained.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
