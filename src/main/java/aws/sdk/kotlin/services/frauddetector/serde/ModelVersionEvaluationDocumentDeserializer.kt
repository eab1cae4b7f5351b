/*
 * Reads one ModelVersionEvaluation from a deserializer positioned at a JSON object, consuming the
 * whole object so the caller's reader resumes after it.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelVersionEvaluation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ModelVersionEvaluation has no members, so every key of the object is skipped.
 */
fun deserializeModelVersionEvaluationDocument(deserializer: Deserializer): ModelVersionEvaluation {
    val builder = ModelVersionEvaluation.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, the same order the other document readers keep.
    builder.correctErrors()
    return builder.build()
}
