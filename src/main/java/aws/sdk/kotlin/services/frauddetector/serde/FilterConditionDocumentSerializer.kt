package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FilterCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes FilterCondition as one JSON object with the value it filters on; a null value is left out.
 */
internal fun serializeFilterConditionDocument(serializer: Serializer, input: FilterCondition) {
    // The serializer belongs to the caller, so this object lands inside whatever the caller is
    // writing.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty string is still written. Only a null value drops the key, which leaves {}.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
