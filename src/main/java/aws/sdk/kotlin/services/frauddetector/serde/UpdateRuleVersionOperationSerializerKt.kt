/*
 * Encodes an UpdateRuleVersionRequest as a single JSON object with up to six members, and the
 * resulting bytes become the request body. The field descriptors are built fresh on each call and
 * registered in one object descriptor, which serializeStruct uses to write the members. Each
 * request property that is null is omitted entirely rather than written as JSON null. The language
 * enum is written as its value string, outcomes as a string array, and tags as an array of
 * objects. Rule and each tag are delegated to their own document serializers.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Tag
import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateRuleVersionOperationBody(context: ExecutionContext, input: UpdateRuleVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("language"))
    val OUTCOMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outcomes"))
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rule"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(OUTCOMES_DESCRIPTOR)
        field(RULE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Because of these null checks, a request with only expression set yields just
        // {"expression":"..."}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.expression?.let { field(EXPRESSION_DESCRIPTOR, it) }
        // The enum's value string is sent, not the Kotlin constant name.
        input.language?.let { field(LANGUAGE_DESCRIPTOR, it.value) }
        input.outcomes?.let{
            listField(OUTCOMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
    }
        // The nested rule object is written by serializeRuleDocument through the field overload
        // that takes a serializer function.
        input.rule?.let { field(RULE_DESCRIPTOR, it, ::serializeRuleDocument) }
        input.tags?.let{
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each Tag is wrapped as an SdkSerializable so serializeTagDocument can write
                    // it as an element of the tags array.
                    serializeSdkSerializable(el0.asSdkSerializable<Tag>(::serializeTagDocument))
                }
            }
    }
    }
    // The bytes come out only after the struct block closes, so the object is complete.
    return serializer.toByteArray()
}
