/*
 * Describes one batch import job: its identifiers, input and output paths, role, timing, status
 * and record counts. Every field is nullable and is read once from the Builder when the companion
 * invoke builds the object. Nothing here computes or relates the counts to each other. Equality is
 * by reference, as equals is not overridden.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A batch import job and its progress.
 */
public class BatchImport private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Start and completion times are kept as the plain strings given, with no parsing.
     */
    public val completionTime: String? = builder.completionTime
    public val eventTypeName: String? = builder.eventTypeName
    /**
     * Counts are nullable: null means the value was not set, which is different from a count of 0.
     */
    public val failedRecordsCount: Int? = builder.failedRecordsCount
    public val failureReason: String? = builder.failureReason
    public val iamRoleArn: String? = builder.iamRoleArn
    public val inputPath: String? = builder.inputPath
    public val jobId: String? = builder.jobId
    public val outputPath: String? = builder.outputPath
    public val processedRecordsCount: Int? = builder.processedRecordsCount
    public val startTime: String? = builder.startTime
    /**
     * The status wraps the service's text in its value string instead of being a plain String.
     */
    public val status: AsyncJobStatus? = builder.status
    public val totalRecordsCount: Int? = builder.totalRecordsCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchImport = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var completionTime: String? = null
        public var eventTypeName: String? = null
        public var failedRecordsCount: Int? = null
        public var failureReason: String? = null
        public var iamRoleArn: String? = null
        public var inputPath: String? = null
        public var jobId: String? = null
        public var outputPath: String? = null
        public var processedRecordsCount: Int? = null
        public var startTime: String? = null
        public var status: AsyncJobStatus? = null
        /**
         * Builder fields mirror the class fields one to one and all start as null, so a block that
         * sets nothing builds a BatchImport with every field null.
         */
        public var totalRecordsCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchImport = BatchImport(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
