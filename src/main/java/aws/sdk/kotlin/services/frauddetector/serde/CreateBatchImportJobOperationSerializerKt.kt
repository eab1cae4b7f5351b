/*
 * Turns a CreateBatchImportJobRequest into the JSON bytes of the request body. Five string
 * descriptors name the JSON keys and an object descriptor groups them. serializeStruct then writes
 * only the members that are set, in the order of the calls inside its block, and the bytes are
 * taken from the serializer after that.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateBatchImportJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null fields are omitted, so a request with every member null gives {}.
 */
internal fun serializeCreateBatchImportJobOperationBody(context: ExecutionContext, input: CreateBatchImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRoleArn"))
    val INPUTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputPath"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OUTPUTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPENAME_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INPUTPATH_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(OUTPUTPATH_DESCRIPTOR)
    }
    // Keys come out in the order of these calls. For example, jobId "j1" and outputPath "o1" with
    // the rest null give an object with jobId first and outputPath second.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventTypeName?.let { field(EVENTTYPENAME_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.inputPath?.let { field(INPUTPATH_DESCRIPTOR, it) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.outputPath?.let { field(OUTPUTPATH_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has closed the object, so the JSON is
    // complete.
    return serializer.toByteArray()
}
