/*
 * Encodes a BatchGetVariableRequest as a JSON object whose only field is the "names" array of
 * strings, and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchGetVariableOperationBody(context: ExecutionContext, input: BatchGetVariableRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("names"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) { 
        // When names is null, the key is left out entirely and the object is written with no
        // fields. An empty list still writes the key, with an empty array as its value.
        if (input.names != null) {
            listField(NAMES_DESCRIPTOR) {
                for (el0 in input.names) {
                    serializeString(el0)
                }
            }
        }
    }

    // Every element is written in list order.
    return serializer.toByteArray()
}
