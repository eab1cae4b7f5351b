/*
 * Reads one metric data point object from response JSON into a TfiMetricDataPoint. Field
 * descriptors map the keys fpr, precision, threshold and tpr to float members, which are set on a
 * builder as each key is met.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TfiMetricDataPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTfiMetricDataPointDocument(deserializer: Deserializer): TfiMetricDataPoint {
    val builder = TfiMetricDataPoint.Builder()
    val FprDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("fpr"))
    val PrecisionDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("precision"))
    val ThresholdDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("threshold"))
    val TprDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("tpr"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(FprDescriptor)
        field(PrecisionDescriptor)
        field(ThresholdDescriptor)
        field(TprDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex gives the descriptor index of the next key, or null when the object
        // closes. The loop therefore accepts the fields in any order, and a repeated key
        // overwrites the earlier value because each branch assigns directly.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FprDescriptor.index -> builder.fpr = deserializeFloat()
                PrecisionDescriptor.index -> builder.precision = deserializeFloat()
                ThresholdDescriptor.index -> builder.threshold = deserializeFloat()
                TprDescriptor.index -> builder.tpr = deserializeFloat()
                // A null index ends the loop. Any key without a descriptor has its value skipped,
                // so unexpected fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder only after the whole object has been consumed and before build; members
    // whose keys never appeared are left unassigned up to this point.
    builder.correctErrors()
    return builder.build()
}
