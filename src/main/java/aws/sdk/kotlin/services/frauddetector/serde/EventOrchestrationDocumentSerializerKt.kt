/*
 * Writes an EventOrchestration as a JSON object whose one member, eventBridgeEnabled, uses the
 * same JSON name and Boolean kind as the matching deserializer, so a value written here reads back
 * through deserializeEventOrchestrationDocument.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.EventOrchestration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEventOrchestrationDocument(serializer: Serializer, input: EventOrchestration) {
        val EVENTBRIDGEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("eventBridgeEnabled"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EVENTBRIDGEENABLED_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // This is the sole field written, so the output carries eventBridgeEnabled and nothing
            // else from input.
            field(EVENTBRIDGEENABLED_DESCRIPTOR, input.eventBridgeEnabled)
        }
    }
