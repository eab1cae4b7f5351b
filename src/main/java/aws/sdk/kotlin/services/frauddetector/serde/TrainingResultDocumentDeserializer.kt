/*
 * Reads a TrainingResult by consuming one JSON object from a shared deserializer; whatever keys it
 * holds are discarded, so the result depends only on what correctErrors and build supply.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TrainingResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * TrainingResult has no members, so every key of the object is skipped.
 */
fun deserializeTrainingResultDocument(deserializer: Deserializer): TrainingResult {
    val builder = TrainingResult.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Skipping each value is what advances the reader past this object, so the caller's next
        // read starts after it.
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
