/*
 * Reads a JSON object into a TrainingDataSchema. labelSchema goes to
 * deserializeLabelSchemaDocument, modelVariables is collected as a list of strings, and unknown
 * keys are skipped. The builder's correctErrors runs after all keys are read and before build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TrainingDataSchema
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTrainingDataSchemaDocument(deserializer: Deserializer): TrainingDataSchema {
    val builder = TrainingDataSchema.Builder()
    val LABELSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("labelSchema"))
    val MODELVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELSCHEMA_DESCRIPTOR)
        field(MODELVARIABLES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        loop@while (true) {
            when(findNextFieldIndex()) {
                LABELSCHEMA_DESCRIPTOR.index -> builder.labelSchema = deserializeLabelSchemaDocument(deserializer)
                // The list is built fresh each time the key appears, so an empty array gives an
                // empty list.
                MODELVARIABLES_DESCRIPTOR.index -> builder.modelVariables = buildList { 
                    deserializer.deserializeList(MODELVARIABLES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A JSON null element aborts the whole read: ["a", null] throws rather
                            // than dropping the null.
                            if (nextHasValue()) {
                                add(deserializeString())
                            } else throw DeserializationException("Invalid server response, missing required field from 'modelVariables'.")
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
