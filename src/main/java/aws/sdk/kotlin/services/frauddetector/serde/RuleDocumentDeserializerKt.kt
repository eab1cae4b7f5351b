/*
 * Reads a rule reference made of detectorId, ruleId and ruleVersion from a JSON object into a
 * Rule. Keys are matched by descriptor index and unknown ones are skipped. Once the object ends,
 * the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Rule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeRuleDocument(deserializer: Deserializer): Rule {
    val builder = Rule.Builder()
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleId"))
    val RULEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(RULEVERSION_DESCRIPTOR)
    }

      deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Each matched key overwrites its property. A duplicate ruleId keeps the last
                // value, and an absent one leaves the builder default.
                when (findNextFieldIndex()) {
                    DETECTORID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
                    RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                    RULEVERSION_DESCRIPTOR.index -> builder.ruleVersion = deserializeString()
                    // skipValue consumes an unknown key's entire value, nested or not, so the next
                    // index lookup starts on a key.
                    null -> break@loop
                    else -> skipValue()
                }
            }
       }
    // The object has been fully read at this point.
    builder.correctErrors()
    return builder.build()
  }
