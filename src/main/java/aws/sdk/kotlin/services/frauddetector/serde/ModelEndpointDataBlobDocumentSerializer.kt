/*
 * Writes a ModelEndpointDataBlob as one JSON object with a "byteBuffer" blob field and a
 * "contentType" string field.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelEndpointDataBlob
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModelEndpointDataBlobDocument(serializer: Serializer, input: ModelEndpointDataBlob) {
    val BYTEBUFFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("byteBuffer"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTEBUFFER_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a missing value leaves its key out
        // rather than writing a JSON null. With both properties null, the struct is written with
        // no fields.
        input.byteBuffer?.let { field(BYTEBUFFER_DESCRIPTOR, it) }
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
    }
}
