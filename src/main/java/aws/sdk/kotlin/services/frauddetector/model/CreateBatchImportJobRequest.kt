/*
 * Gathers the five settings of a new batch import job, which the companion invoke copies from its
 * Builder into read-only fields. All of them are nullable strings, and no field is checked at
 * build time.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a batch import job.
 */
public class CreateBatchImportJobRequest private constructor(builder: Builder) {
    public val eventTypeName: String? = builder.eventTypeName
    /**
     * Kept as a plain string; its form is not checked here.
     */
    public val iamRoleArn: String? = builder.iamRoleArn
    public val inputPath: String? = builder.inputPath
    /**
     * The caller supplies jobId itself in this request.
     */
    public val jobId: String? = builder.jobId
    public val outputPath: String? = builder.outputPath

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBatchImportJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventTypeName: String? = null
        public var iamRoleArn: String? = null
        public var inputPath: String? = null
        public var jobId: String? = null
        public var outputPath: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateBatchImportJobRequest = CreateBatchImportJobRequest(this)
    }
}
