/*
 * Builds a RuleDetail from the JSON object at the caller's Deserializer position. It maps ten keys
 * onto builder properties: eight plain strings, including both timestamps, which stay as raw
 * strings; one enum-backed language; and a list of outcome strings. The whole object is consumed,
 * unknown keys included, so the caller can read on after it. Every key found updates the one
 * builder, which correctErrors and build then finish.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Language
import aws.sdk.kotlin.services.frauddetector.model.RuleDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeRuleDetailDocument(deserializer: Deserializer): RuleDetail {
    val builder = RuleDetail.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    // The Enum kind only labels the field. Its wire value is still read with deserializeString
    // below.
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("language"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val OUTCOMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outcomes"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleId"))
    val RULEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleVersion"))
    // The field order here assigns the indices that the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DETECTORID_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(OUTCOMES_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(RULEVERSION_DESCRIPTOR)
    }

      deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString()
                    DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                    DETECTORID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
                    EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                    // Language.fromValue decides how the wire string maps to a Language, including
                    // strings it does not recognise.
                    LANGUAGE_DESCRIPTOR.index -> builder.language = Language.fromValue(deserializeString())
                    LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                    // The list is read through the outer deserializer parameter. Elements are
                    // appended in wire order, so ["A","B"] gives ["A","B"] and [] gives an empty
                    // list, while a missing "outcomes" key leaves the property unset.
                    OUTCOMES_DESCRIPTOR.index -> builder.outcomes = deserializer.deserializeList(OUTCOMES_DESCRIPTOR) {
                                                            val col0 = mutableListOf<String>()
                                                            while (hasNextElement()) {
                                                                // A JSON null element fails the whole parse rather
                                                                // than being dropped; for example, ["A",null] throws
                                                                // at its second element.
                                                                val el0 = if (nextHasValue()) {
                                                                            deserializeString()
                                                                        } else {
                                                                            throw DeserializationException("Invalid server response, missing required field from 'outcomes'.")
                                                                        }
                                                                col0.add(el0)
                                                            }
                                                            col0
                                                        }
                    RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                    RULEVERSION_DESCRIPTOR.index -> builder.ruleVersion = deserializeString()
                    // The loop ends only when no keys remain. Duplicate keys simply overwrite,
                    // with the last value kept.
                    null -> break@loop
                    else -> skipValue()
                }
            }
       }
    // correctErrors runs only after every present key has been applied, just before build.
    builder.correctErrors()
    return builder.build()
  }
