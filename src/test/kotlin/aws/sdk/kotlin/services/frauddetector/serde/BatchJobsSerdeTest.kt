/*
 * Checks the exact JSON bodies of two batch-job requests and that each response deserializer reads
 * {} without throwing.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CancelBatchPredictionJobRequest
import aws.sdk.kotlin.services.frauddetector.model.CreateBatchImportJobRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class BatchJobsSerdeTest {
    @Test
    fun cancelBatchPredictionJob() {
        val body = CancelBatchPredictionJobOperationSerializer().jsonBody(CancelBatchPredictionJobRequest { jobId = "predict-7" })
        // The comparison is on the exact string, so key order and spacing count as well as values.
        assertEquals("""{"jobId":"predict-7"}""", body)
        // Passes as long as read does not throw; the result is not inspected.
        CancelBatchPredictionJobOperationDeserializer().read("{}")
    }

    @Test
    fun createBatchImportJob() {
        val request = CreateBatchImportJobRequest {
            eventTypeName = "registration"
            iamRoleArn = "arn:aws:iam::123456789012:role/import"
            inputPath = "s3://bucket/in.csv"
            jobId = "import-1"
            outputPath = "s3://bucket/out/"
        }
        // Keys come out in alphabetical order, which is the order this expected string pins down.
        assertEquals(
            """{"eventTypeName":"registration","iamRoleArn":"arn:aws:iam::123456789012:role/import","inputPath":"s3://bucket/in.csv",""" +
                """"jobId":"import-1","outputPath":"s3://bucket/out/"}""",
            CreateBatchImportJobOperationSerializer().jsonBody(request),
        )
        CreateBatchImportJobOperationDeserializer().read("{}")
    }
}
