/*
 * Reads a model performance object from response JSON into a TfiModelPerformance. auc is read as a
 * float, and the nested uncertaintyRange object is handed to its own document reader.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.TfiModelPerformance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTfiModelPerformanceDocument(deserializer: Deserializer): TfiModelPerformance {
    val builder = TfiModelPerformance.Builder()
    val AucDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("auc"))
    val UncertaintyRangeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uncertaintyRange"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(AucDescriptor)
        field(UncertaintyRangeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AucDescriptor.index -> builder.auc = deserializeFloat()
                // The nested reader shares this deserializer, so it consumes the whole
                // uncertaintyRange object before the loop asks for the next key.
                UncertaintyRangeDescriptor.index -> builder.uncertaintyRange = deserializeUncertaintyRangeDocument(deserializer)
                // When the object closes, the loop ends. Keys other than auc and uncertaintyRange
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
