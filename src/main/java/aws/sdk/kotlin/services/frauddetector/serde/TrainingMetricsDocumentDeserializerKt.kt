/*
 * Reads a JSON object into TrainingMetrics. auc becomes a Float, metricDataPoints becomes a list
 * with each element built by deserializeMetricDataPointDocument, and other keys are skipped.
 * Parsing ends when findNextFieldIndex returns null, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TrainingMetrics
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTrainingMetricsDocument(deserializer: Deserializer): TrainingMetrics {
    val builder = TrainingMetrics.Builder()
    val AUC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("auc"))
    val METRICDATAPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricDataPoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUC_DESCRIPTOR)
        field(METRICDATAPOINTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Kotlin's Float is single precision, so a JSON number such as 0.9234567891 keeps
                // only about seven significant digits.
                AUC_DESCRIPTOR.index -> builder.auc = deserializeFloat()
                METRICDATAPOINTS_DESCRIPTOR.index -> builder.metricDataPoints = buildList { 
                    deserializer.deserializeList(METRICDATAPOINTS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null element throws DeserializationException, so [ {...}, null ]
                            // fails the whole response.
                            if (nextHasValue()) {
                                // Each element is a nested object read through the same
                                // deserializer, which stays positioned inside the list.
                                add(deserializeMetricDataPointDocument(deserializer))
                            } else throw DeserializationException("Invalid server response, missing required field from 'metricDataPoints'.")
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
