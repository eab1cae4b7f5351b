/*
 * Reads one JSON object into a BatchGetVariableError. Each call builds field descriptors for code,
 * message and name, then matches each field index it reads against them. A matching value is
 * copied into the builder, and any other field is skipped. The builder's correctErrors() runs
 * before build().
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeBatchGetVariableErrorDocument(deserializer: Deserializer): BatchGetVariableError {
    val builder = BatchGetVariableError.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    val objReader = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop ends only when findNextFieldIndex() returns null, meaning no fields remain.
    // skipValue() consumes an unrecognized field's whole value, so the next read starts at the
    // following field.
    while (true) {
        when (objReader.findNextFieldIndex()) {
            CODE_DESCRIPTOR.index -> builder.code = objReader.deserializeInt()
            MESSAGE_DESCRIPTOR.index -> builder.message = objReader.deserializeString()
            NAME_DESCRIPTOR.index -> builder.name = objReader.deserializeString()
            null -> break
            else -> objReader.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
