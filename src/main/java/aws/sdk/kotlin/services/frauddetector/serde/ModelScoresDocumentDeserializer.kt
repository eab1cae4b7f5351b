/*
 * Reads one JSON object into a ModelScores value. Each key is matched to a local field descriptor
 * by index. A nested "modelVersion" object is handed to deserializeModelVersionDocument on the
 * same deserializer, and "scores" is collected into a string-to-float map. Keys with no matching
 * descriptor are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelScores
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeModelScoresDocument(deserializer: Deserializer): ModelScores {
    val builder = ModelScores.Builder()
    // The when branches compare findNextFieldIndex() against each descriptor's index, so a
    // descriptor only matches if it is also registered in OBJ_DESCRIPTOR below.
    val MODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("modelVersion"))
    val SCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("scores"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELVERSION_DESCRIPTOR)
        field(SCORES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer lets the helper consume the nested object from the
                // current stream position, so the loop resumes at the next key.
                MODELVERSION_DESCRIPTOR.index -> builder.modelVersion = deserializeModelVersionDocument(deserializer)
                SCORES_DESCRIPTOR.index -> {
				
						   // The map fills locally and is assigned once all entries are read, so
						   // an empty JSON object gives an empty map rather than leaving scores
						   // unset.
						   val col0 = mutableMapOf<kotlin.String, kotlin.Float>()
					    deserializer.deserializeMap(SCORES_DESCRIPTOR) {
			   			while (hasNextEntry()) {
			   				val key0 = key()
			   				// A JSON null entry such as {"scores":{"a":null}} fails the whole
			   				// response, because the map holds non-nullable Float values.
			   				val value0 = if (nextHasValue()) {
								deserializeFloat()
							} else {
								throw DeserializationException("Invalid server response, missing required field from 'scores'.")
							}
			   				// If a key repeats, the later entry overwrites the earlier one.
			   				col0[key0] = value0
						 }
						}
						builder.scores = col0

				}
                // A null index marks the end of the object, and the label makes the break leave
                // the while loop.
                null -> break@loop
                else -> skipValue()
            }
		}
		builder.correctErrors()

	}
    return builder.build()
}
