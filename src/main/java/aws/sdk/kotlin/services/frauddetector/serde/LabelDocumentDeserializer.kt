/*
 * Reads a Label from a JSON object, copying arn, createdTime, description, lastUpdatedTime and
 * name into a builder. All five are read as plain strings, so the two time fields keep the
 * server's text and nothing here parses them as timestamps. Keys that are not registered are
 * skipped.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Label
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLabelDocument(deserializer: Deserializer): Label {
    val builder = Label.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val createdTimeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdTime"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val lastUpdatedTimeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // A JSON key is matched only if its descriptor is added here, and the match yields that
    // descriptor's index for the branches below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(createdTimeDescriptor)
        field(descriptionDescriptor)
        field(lastUpdatedTimeDescriptor)
        field(nameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Keys may arrive in any order. If a key appears twice, the later value overwrites the
            // earlier one, because each branch simply assigns the builder property.
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                createdTimeDescriptor.index -> builder.createdTime = deserializeString()
                descriptionDescriptor.index -> builder.description = deserializeString()
                lastUpdatedTimeDescriptor.index -> builder.lastUpdatedTime = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                // null means the object has been fully read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys were absent stay unset on the builder when it is corrected and built.
    builder.correctErrors()
    return builder.build()
}
