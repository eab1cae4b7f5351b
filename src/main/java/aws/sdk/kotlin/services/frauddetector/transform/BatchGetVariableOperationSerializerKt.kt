/*
 * Encodes a BatchGetVariableRequest as a JSON object whose only possible member is the "names"
 * array of strings.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetVariableOperationBody(context: ExecutionContext, input: BatchGetVariableRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("names"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If names is null, the key is left out entirely and an object with no "names" member is
        // written; an empty list still writes an empty "names" array.
        if (input.names != null) {
            listField(NAMES_DESCRIPTOR) {
                // Elements are written in list order, each one as a JSON string.
                for (el0 in input.names) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
