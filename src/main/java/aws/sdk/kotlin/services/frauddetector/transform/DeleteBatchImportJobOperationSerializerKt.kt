/*
 * Encodes a DeleteBatchImportJobRequest as a JSON object whose only possible member is the
 * optional "jobId" string.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteBatchImportJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteBatchImportJobOperationBody(context: ExecutionContext, input: DeleteBatchImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call and map the request's jobId to the JSON key
    // "jobId".
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId writes no field, so the result is an object with no members rather than a
        // null value.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
