/*
 * Writes an UpdateRuleMetadataRequest as a JSON object body with two optional keys, description
 * and rule, and returns the bytes. Descriptors fix each key's JSON name and kind before
 * serializeStruct writes the properties that are set.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleMetadataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateRuleMetadataOperationBody(context: ExecutionContext, input: UpdateRuleMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(RULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The rule is a nested struct, so serializeRuleDocument writes its fields inside the
        // "rule" object. A null rule leaves the key out entirely.
        input.rule?.let { field(RULE_DESCRIPTOR, it, ::serializeRuleDocument) }
    }
    return serializer.toByteArray()
}
