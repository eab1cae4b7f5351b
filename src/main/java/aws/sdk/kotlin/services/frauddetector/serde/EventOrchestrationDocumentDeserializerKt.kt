/*
 * Reads an EventOrchestration from a JSON object, taking only the eventBridgeEnabled boolean and
 * passing every other field name to skipValue until findNextFieldIndex returns null at the end of
 * the object. Example: {"eventBridgeEnabled":true,"x":1} sets eventBridgeEnabled to true and
 * ignores x.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EventOrchestration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEventOrchestrationDocument(deserializer: Deserializer): EventOrchestration {
        val builder = EventOrchestration.Builder()
        val EVENTBRIDGEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("eventBridgeEnabled"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EVENTBRIDGEENABLED_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    EVENTBRIDGEENABLED_DESCRIPTOR.index -> builder.eventBridgeEnabled = deserializeBoolean()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // Runs after the loop has consumed the whole object; if eventBridgeEnabled was absent, the
        // builder property was never assigned.
        builder.correctErrors()
        return builder.build()
    }
