/*
 * Consumes one JSON object as a TrainingResultV2 without reading any value from it; the builder
 * passes through correctErrors and build untouched by the input.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TrainingResultV2
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * TrainingResultV2 has no members, so every key of the object is skipped.
 */
fun deserializeTrainingResultV2Document(deserializer: Deserializer): TrainingResultV2 {
    val builder = TrainingResultV2.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Even a body like {"a":[1,2]} is walked key by key, with the nested array skipped as one
        // value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
