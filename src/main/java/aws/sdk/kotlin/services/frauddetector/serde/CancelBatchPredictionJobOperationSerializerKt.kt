/*
 * Writes a CancelBatchPredictionJobRequest as a JSON object that holds only its jobId field.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CancelBatchPredictionJobRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun serializeCancelBatchPredictionJobOperationBody(context: ExecutionContext, input: CancelBatchPredictionJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on each call, and the serial name jobId becomes the JSON
    // key.
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId is left out, which leaves an empty object; a jobId of "abc" gives
        // {"jobId":"abc"}.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
