/*
 * Writes a LabelSchema into a serializer the caller already holds, so the object lands wherever
 * that serializer is positioned. Descriptors are built fresh on each call and registered in the
 * object descriptor before serializeStruct opens the object; then each non-null member is written
 * in turn.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.LabelSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes LabelSchema as one JSON object; labelMapper maps each key to an array of strings. Null
 * members are left out.
 */
internal fun serializeLabelSchemaDocument(serializer: Serializer, input: LabelSchema) {
    val LABELMAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labelMapper"))
    // Descriptor for each map value; it carries no JSON name because listEntry takes the map key
    // as the key.
    val LABELMAPPER_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val UNLABELEDEVENTSTREATMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unlabeledEventsTreatment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELMAPPER_DESCRIPTOR)
        field(UNLABELEDEVENTSTREATMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.labelMapper?.let {
            mapField(LABELMAPPER_DESCRIPTOR) {
                for ((key0, value0) in it) {
                    // An empty list still writes its key, so a key with no labels comes out as
                    // that key mapped to [].
                    listEntry(key0, LABELMAPPER_C0_DESCRIPTOR) {
                        for (el1 in value0) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
        input.unlabeledEventsTreatment?.let { field(UNLABELEDEVENTSTREATMENT_DESCRIPTOR, it.value) }
    }
}
