/*
 * Reads one JSON object into a BatchImport model with the smithy struct deserializer. Each JSON
 * key is tied to a serial kind by a field descriptor, and all descriptors are registered in one
 * object descriptor. The loop then asks for the index of each next field in the input and sends
 * its value to the matching builder property. Keys with no descriptor are skipped, and the builder
 * is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.AsyncJobStatus
import aws.sdk.kotlin.services.frauddetector.model.BatchImport
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchImportDocument(deserializer: Deserializer): BatchImport {
    val builder = BatchImport.Builder()
    // The descriptors are local, so each call rebuilds them, and a key missing from the JSON
    // leaves its builder property untouched.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("completionTime"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    // The counts use SerialKind.Integer and are read with deserializeInt, while the time fields
    // are plain strings kept as raw text.
    val FAILEDRECORDSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failedRecordsCount"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureReason"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamRoleArn"))
    val INPUTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputPath"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OUTPUTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputPath"))
    val PROCESSEDRECORDSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("processedRecordsCount"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TOTALRECORDSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRecordsCount"))

    // The index that each case below compares against comes from a descriptor's registration here,
    // so every descriptor the loop uses must be added to this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COMPLETIONTIME_DESCRIPTOR)
        field(EVENTTYPENAME_DESCRIPTOR)
        field(FAILEDRECORDSCOUNT_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INPUTPATH_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(OUTPUTPATH_DESCRIPTOR)
        field(PROCESSEDRECORDSCOUNT_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOTALRECORDSCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null from findNextFieldIndex marks the end of the object, and an index that
            // matches no descriptor falls to else, where skipValue consumes that value so reading
            // can go on.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeString()
                EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                FAILEDRECORDSCOUNT_DESCRIPTOR.index -> builder.failedRecordsCount = deserializeInt()
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                INPUTPATH_DESCRIPTOR.index -> builder.inputPath = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                OUTPUTPATH_DESCRIPTOR.index -> builder.outputPath = deserializeString()
                PROCESSEDRECORDSCOUNT_DESCRIPTOR.index -> builder.processedRecordsCount = deserializeInt()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                // The field is declared as Enum but is read as a string and turned into a model
                // value through AsyncJobStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { AsyncJobStatus.fromValue(it) }
                TOTALRECORDSCOUNT_DESCRIPTOR.index -> builder.totalRecordsCount = deserializeInt()
                // The label is needed so that break leaves the while loop rather than only the
                // when.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after every field has been read, so it sees the builder's final state
        // before build is called.
        builder.correctErrors()
    }

    return builder.build()
}
