/*
 * Reads a KmsKey from a JSON object through the given Deserializer. Only kmsEncryptionKeyArn is
 * copied onto a builder, and every other key is skipped.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.KmsKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeKmsKeyDocument(deserializer: Deserializer): KmsKey {
    val builder = KmsKey.Builder()
    val kmsEncryptionKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsEncryptionKeyArn"))
    // Only fields registered here can be matched by findNextFieldIndex. An unregistered key falls
    // through to skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
        field(kmsEncryptionKeyArnDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                kmsEncryptionKeyArnDescriptor.index -> builder.kmsEncryptionKeyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder may still be empty here if the object had no kmsEncryptionKeyArn key; it is
    // corrected and built anyway.
    builder.correctErrors()
    return builder.build()
}
