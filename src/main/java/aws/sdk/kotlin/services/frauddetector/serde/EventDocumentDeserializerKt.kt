/*
 * Turns a JSON event document into an Event by walking its fields one at a time and writing each
 * recognised one into an Event.Builder. Seven field descriptors, keyed by their JSON names, are
 * registered on one object descriptor, and the struct loop matches each field index it reads
 * against them. Nested entities are read through deserializeEntityDocument, and eventVariables
 * become a string-to-string map. The builder's correctErrors runs only after the loop ends, so it
 * sees every value that was read.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Entity
import aws.sdk.kotlin.services.frauddetector.model.Event
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEventDocument(deserializer: Deserializer): Event {
        val builder = Event.Builder()
        val CURRENTLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentLabel"))
        val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entities"))
        val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
        val EVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTimestamp"))
        val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
        val EVENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("eventVariables"))
        val LABELTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("labelTimestamp"))
        // The when branches below match field indices against these descriptors, so every
        // descriptor used there must be registered here.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CURRENTLABEL_DESCRIPTOR)
            field(ENTITIES_DESCRIPTOR)
            field(EVENTID_DESCRIPTOR)
            field(EVENTTIMESTAMP_DESCRIPTOR)
            field(EVENTTYPENAME_DESCRIPTOR)
            field(EVENTVARIABLES_DESCRIPTOR)
            field(LABELTIMESTAMP_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // A field that appears twice overwrites the earlier value in the builder, and an
                // absent field leaves its builder property untouched; unknown names fall to
                // skipValue, and null marks the end of the object. Example:
                // {"eventId":"a","foo":1} sets eventId to "a", skips foo, then stops.
                when (findNextFieldIndex()) {
                    CURRENTLABEL_DESCRIPTOR.index -> builder.currentLabel = deserializeString()
                    ENTITIES_DESCRIPTOR.index -> builder.entities =
                        deserializer.deserializeList(ENTITIES_DESCRIPTOR) {
                            val col0 = mutableListOf<Entity>()
                            while (hasNextElement()) {
                                // A null element aborts the whole document with
                                // DeserializationException rather than being dropped, while an
                                // empty JSON array yields an empty list rather than null.
                                val el0 = if (nextHasValue()) { deserializeEntityDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'entities'.") }
                                col0.add(el0)
                            }
                            col0
                        }
                    EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                    // Timestamps are kept as the raw strings from the document; no date parsing
                    // happens here.
                    EVENTTIMESTAMP_DESCRIPTOR.index -> builder.eventTimestamp = deserializeString()
                    EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                    EVENTVARIABLES_DESCRIPTOR.index -> builder.eventVariables =
                        deserializer.deserializeMap(EVENTVARIABLES_DESCRIPTOR) {
                            val map0 = mutableMapOf<String, String>()
                            while (hasNextEntry()) {
                                // The key is read before nextHasValue, so a null value throws only
                                // after its key has been consumed; a repeated key keeps the last
                                // value.
                                val k0 = key()
                                val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'eventVariables'.") }
                                map0[k0] = v0
                            }
                            map0
                        }
                    LABELTIMESTAMP_DESCRIPTOR.index -> builder.labelTimestamp = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        builder.correctErrors()
        return builder.build()
    }
