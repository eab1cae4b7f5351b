package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * Writes Tag as one JSON object. Tag has no members, so the object is always {}.
 */
internal fun serializeTagDocument(serializer: Serializer, input: Tag) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        endStruct()
    }
}
