/*
 * Writes a TrainingDataSchema as a JSON object with the same two field names that
 * deserializeTrainingDataSchemaDocument reads, handing labelSchema to
 * serializeLabelSchemaDocument.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TrainingDataSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeTrainingDataSchemaDocument(serializer: Serializer, input: TrainingDataSchema) {
    val LABELSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("labelSchema"))
    val MODELVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELSCHEMA_DESCRIPTOR)
        field(MODELVARIABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // modelVariables is written unconditionally, as an empty array if it has no elements.
        listField(MODELVARIABLES_DESCRIPTOR) {
            for(el0 in input.modelVariables) {
                serializeString(el0)
            }
        }
        // labelSchema is left out entirely when null rather than written as a JSON null; it comes
        // after modelVariables, and the reader accepts either order.
        input.labelSchema?.let { field(LABELSCHEMA_DESCRIPTOR, it, ::serializeLabelSchemaDocument) }
    }
}
