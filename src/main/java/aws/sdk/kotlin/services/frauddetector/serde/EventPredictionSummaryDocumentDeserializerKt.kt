/*
 * Builds an EventPredictionSummary from a JSON object by reading six string fields (detector id,
 * detector version id, event id, event timestamp, event type name and prediction timestamp) into a
 * builder. Each field descriptor is registered on one object descriptor, and the struct loop
 * dispatches on the index that findNextFieldIndex reports. Unrecognised names are skipped, and the
 * loop ends when findNextFieldIndex returns null. correctErrors then runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EventPredictionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEventPredictionSummaryDocument(deserializer: Deserializer): EventPredictionSummary {
        val builder = EventPredictionSummary.Builder()
        val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
        val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
        val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
        val EVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTimestamp"))
        val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
        val PREDICTIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("predictionTimestamp"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DETECTORID_DESCRIPTOR)
            field(DETECTORVERSIONID_DESCRIPTOR)
            field(EVENTID_DESCRIPTOR)
            field(EVENTTIMESTAMP_DESCRIPTOR)
            field(EVENTTYPENAME_DESCRIPTOR)
            field(PREDICTIONTIMESTAMP_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Every match reads a plain string, so the two timestamps stay unparsed text, and
                // a repeated field keeps its last value. Example: {"detectorId":"d1","score":5}
                // sets detectorId to "d1" and skips score.
                when (findNextFieldIndex()) {
                    DETECTORID_DESCRIPTOR.index -> builder.detectorId = deserializeString()
                    DETECTORVERSIONID_DESCRIPTOR.index -> builder.detectorVersionId = deserializeString()
                    EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                    EVENTTIMESTAMP_DESCRIPTOR.index -> builder.eventTimestamp = deserializeString()
                    EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                    PREDICTIONTIMESTAMP_DESCRIPTOR.index -> builder.predictionTimestamp = deserializeString()
                    // Null means no fields remain; without this break the while (true) loop would
                    // never exit.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        builder.correctErrors()
        return builder.build()
    }
