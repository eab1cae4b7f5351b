package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FilterCondition
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * Writes FilterCondition as one JSON object. FilterCondition has no members, so the object is
 * always {}.
 */
internal fun serializeFilterConditionDocument(serializer: Serializer, input: FilterCondition) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        endStruct()
    }
}
