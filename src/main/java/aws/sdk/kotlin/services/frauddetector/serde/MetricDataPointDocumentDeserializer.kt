/*
 * Reads one JSON object into a MetricDataPoint by pairing four float keys ("fpr", "precision",
 * "threshold", "tpr") with builder properties. The descriptors are built on each call and
 * registered in one object descriptor. The struct loop matches each key's index against them until
 * no fields remain, and then the builder is finalized.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.MetricDataPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricDataPointDocument(deserializer: Deserializer): MetricDataPoint {
    val builder = MetricDataPoint.Builder()
    val FPR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("fpr"))
    val PRECISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("precision"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("threshold"))
    val TPR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("tpr"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FPR_DESCRIPTOR)
        field(PRECISION_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
        field(TPR_DESCRIPTOR)
    }

    // Keys may arrive in any order. A key that appears twice overwrites the earlier value, and
    // unrecognised keys are skipped, so extra members do not stop the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FPR_DESCRIPTOR.index -> builder.fpr = deserializeFloat()
                PRECISION_DESCRIPTOR.index -> builder.precision = deserializeFloat()
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeFloat()
                TPR_DESCRIPTOR.index -> builder.tpr = deserializeFloat()
                // A null from findNextFieldIndex means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
