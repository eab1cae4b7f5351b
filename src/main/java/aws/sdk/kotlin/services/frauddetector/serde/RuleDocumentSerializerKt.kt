/*
 * Writes a Rule as a nested JSON object with its three string members, each left out when null;
 * unlike the other writers here it opens and closes the struct by hand.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Rule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes Rule as one JSON object. Null members are left out.
 */
internal fun serializeRuleDocument(serializer: Serializer, input: Rule) {
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleId"))
    val RULEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(RULEVERSION_DESCRIPTOR)
    }
    // beginStruct needs the endStruct at the end of this block; without it the object is never
    // closed.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A Rule with every member null writes {}.
        input.detectorId?.let { field(DETECTORID_DESCRIPTOR, it) }
        input.ruleId?.let { field(RULEID_DESCRIPTOR, it) }
        input.ruleVersion?.let { field(RULEVERSION_DESCRIPTOR, it) }
        endStruct()
    }
}
