/*
 * Reads an IngestedEventStatistics object from a shared Deserializer. Each recognised key fills
 * one builder property, other keys are skipped, the end of the object stops the loop, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.IngestedEventStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one IngestedEventStatistics object. Timestamps stay as the raw strings from the response,
 * and unrecognised field names are skipped.
 */
fun deserializeIngestedEventStatisticsDocument(deserializer: Deserializer): IngestedEventStatistics {
    // A fresh builder is made per call, so each object in an enclosing list gets its own instance.
    val builder = IngestedEventStatistics.Builder()
    val EVENTDATASIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("eventDataSizeInBytes"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val LEASTRECENTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("leastRecentEvent"))
    val MOSTRECENTEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mostRecentEvent"))
    val NUMBEROFEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTDATASIZEINBYTES_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(LEASTRECENTEVENT_DESCRIPTOR)
        field(MOSTRECENTEVENT_DESCRIPTOR)
        field(NUMBEROFEVENTS_DESCRIPTOR)
    }
    // Example: {"numberOfEvents":12,"mostRecentEvent":"t"} sets numberOfEvents to 12 and
    // mostRecentEvent to "t". eventDataSizeInBytes, lastUpdatedTime and leastRecentEvent stay
    // unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both counts are read as Long, so a byte size such as 5000000000, beyond the Int
                // range, fits.
                EVENTDATASIZEINBYTES_DESCRIPTOR.index -> builder.eventDataSizeInBytes = deserializeLong()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                LEASTRECENTEVENT_DESCRIPTOR.index -> builder.leastRecentEvent = deserializeString()
                MOSTRECENTEVENT_DESCRIPTOR.index -> builder.mostRecentEvent = deserializeString()
                NUMBEROFEVENTS_DESCRIPTOR.index -> builder.numberOfEvents = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Corrected only after the loop, so every property set from the JSON is in place first.
    builder.correctErrors()
    return builder.build()
}
