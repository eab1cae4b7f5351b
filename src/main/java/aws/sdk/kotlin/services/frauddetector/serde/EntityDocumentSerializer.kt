/*
 * Writes an Entity as a JSON object with the keys entityId and entityType, using the same JSON
 * names that the Entity deserializer reads.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Entity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEntityDocument(serializer: Serializer, input: Entity) {
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityId"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYTYPE_DESCRIPTOR)
    }
    // Fields are written in call order, entityType first, not in descriptor order. endStruct
    // closes the object and must come last.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(ENTITYTYPE_DESCRIPTOR, input.entityType)
        field(ENTITYID_DESCRIPTOR, input.entityId)
        endStruct()
    }
}
