/*
 * Writes a BatchCreateVariableRequest as a JSON object with "tags" and "variableEntries" arrays
 * and returns the bytes. Each element goes through serializeTagDocument or
 * serializeVariableEntryDocument, wrapped by asSdkSerializable.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.BatchCreateVariableRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchCreateVariableOperationBody(context: ExecutionContext, input: BatchCreateVariableRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VARIABLEENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variableEntries"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
        field(VARIABLEENTRIES_DESCRIPTOR)
    }
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list is left out entirely rather than written as null. For example, tags = null
    // leaves no "tags" key, while an empty list writes "tags":[].
    if (input.tags != null) {
        objWriter.listField(TAGS_DESCRIPTOR) {
            input.tags.forEach {
                serializeSdkSerializable(it.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    if (input.variableEntries != null) {
        objWriter.listField(VARIABLEENTRIES_DESCRIPTOR) {
            input.variableEntries.forEach {
                serializeSdkSerializable(it.asSdkSerializable(::serializeVariableEntryDocument))
            }
        }
    }
    // endStruct() must run before toByteArray() so the returned bytes hold a closed object.
    objWriter.endStruct()
    return serializer.toByteArray()
}
