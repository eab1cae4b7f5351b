/*
 * Reads one JSON object into an EventType by walking its keys and routing each recognised key into
 * a builder field, then returns the built value. Plain strings are assigned directly, and the
 * three string lists are collected element by element. The enum string goes through
 * EventIngestion.fromValue. The two nested objects are handed to their own document deserializers
 * on the same deserializer, so reading resumes at the next key afterwards. Unknown keys are
 * skipped, and the builder is finished only after the end of the object is reached.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EventIngestion
import aws.sdk.kotlin.services.frauddetector.model.EventType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEventTypeDocument(deserializer: Deserializer): EventType {
    val builder = EventType.Builder()
    // Each descriptor pairs a wire kind with a JSON key; the dispatch below compares against the
    // index each one gets when it is added to OBJ_DESCRIPTOR, so a descriptor left out of that
    // block could never be matched.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENTITYTYPES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("entityTypes"))
    val EVENTINGESTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("eventIngestion"))
    val EVENTORCHESTRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventOrchestration"))
    val EVENTVARIABLES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventVariables"))
    val INGESTEDEVENTSTATISTICS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingestedEventStatistics"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("labels"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENTITYTYPES_DESCRIPTOR)
        field(EVENTINGESTION_DESCRIPTOR)
        field(EVENTORCHESTRATION_DESCRIPTOR)
        field(EVENTVARIABLES_DESCRIPTOR)
        field(INGESTEDEVENTSTATISTICS_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Keys may arrive in any order; a repeated key overwrites the earlier value because each
    // branch is a plain assignment, and a key never seen leaves its builder field untouched by
    // this loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object is exhausted, which ends the loop;
            // any index not listed here falls to skipValue so unrecognised keys are stepped over.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // An empty JSON array gives an empty list, while a null element such as ["a",
                // null] aborts the whole read with DeserializationException instead of dropping
                // the entry.
                ENTITYTYPES_DESCRIPTOR.index -> builder.entityTypes = deserializer.deserializeList(ENTITYTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'entityTypes'.")
                        col0.add(el0)
                    }
                    col0
                }
                EVENTINGESTION_DESCRIPTOR.index -> builder.eventIngestion = EventIngestion.fromValue(deserializeString())
                // The nested reader consumes the whole sub-object from the shared deserializer,
                // leaving the position at the next key of this object.
                EVENTORCHESTRATION_DESCRIPTOR.index -> builder.eventOrchestration = deserializeEventOrchestrationDocument(deserializer)
                EVENTVARIABLES_DESCRIPTOR.index -> builder.eventVariables = deserializer.deserializeList(EVENTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'eventVariables'.")
                        col0.add(el0)
                    }
                    col0
                }
                INGESTEDEVENTSTATISTICS_DESCRIPTOR.index -> builder.ingestedEventStatistics = deserializeIngestedEventStatisticsDocument(deserializer)
                LABELS_DESCRIPTOR.index -> builder.labels = deserializer.deserializeList(LABELS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'labels'.")
                        col0.add(el0)
                    }
                    col0
                }
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been consumed, so it sees the final builder state just before
    // build() produces the result.
    builder.correctErrors()
    return builder.build()
}
