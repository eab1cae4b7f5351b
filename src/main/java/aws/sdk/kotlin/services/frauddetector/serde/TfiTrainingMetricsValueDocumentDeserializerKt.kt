/*
 * Reads a training metrics object from response JSON into a TfiTrainingMetricsValue.
 * metricDataPoints becomes a list of TfiMetricDataPoint and modelPerformance becomes a
 * TfiModelPerformance. Each part is passed to its own document reader on the same deserializer, so
 * each reader advances the shared input.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TfiMetricDataPoint
import aws.sdk.kotlin.services.frauddetector.model.TfiTrainingMetricsValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTfiTrainingMetricsValueDocument(deserializer: Deserializer): TfiTrainingMetricsValue {
    val builder = TfiTrainingMetricsValue.Builder()
    val MetricDataPointsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricDataPoints"))
    val ModelPerformanceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("modelPerformance"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MetricDataPointsDescriptor)
        field(ModelPerformanceDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Builds a new list each time this key appears and reads elements until
                // hasNextElement reports the end of the array. An empty array yields an empty list
                // rather than null.
                MetricDataPointsDescriptor.index -> builder.metricDataPoints = deserializer.deserializeList(MetricDataPointsDescriptor) {
                    val col = mutableListOf<TfiMetricDataPoint>()
                    while (hasNextElement()) {
                        // A null array element aborts the whole response with
                        // DeserializationException, so the list never holds nulls. For example,
                        // [{...}, null] fails on the second element.
                        val el0 = if (nextHasValue()) {
                            deserializeTfiMetricDataPointDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'metricDataPoints'.")
                        }
                        col.add(el0)
                    }
                    col
                }
                // The nested object is read in full by its own reader before control returns to
                // this loop.
                ModelPerformanceDescriptor.index -> builder.modelPerformance = deserializeTfiModelPerformanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the outer loop has seen the end of the object, so every key present has
    // already been assigned.
    builder.correctErrors()
    return builder.build()
}
