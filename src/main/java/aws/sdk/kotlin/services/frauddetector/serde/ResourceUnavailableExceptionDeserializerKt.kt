/*
 * Fills a ResourceUnavailableException builder from a JSON error object by matching the single
 * "message" key. It consumes the rest of the object without storing anything, and it does not call
 * build. ResourceUnavailableExceptionDeserializer calls it only when a payload is present.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ResourceUnavailableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceUnavailableExceptionError(builder: ResourceUnavailableException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If "message" appears twice, the last string wins; if it never appears, the builder
            // keeps its prior value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                // A null index means no keys remain. skipValue consumes an unrecognised key's
                // value so that the next lookup starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
