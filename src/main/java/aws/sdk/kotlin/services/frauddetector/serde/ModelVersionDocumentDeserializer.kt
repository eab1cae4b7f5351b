/*
 * Reads one JSON object into a ModelVersion, which deserializeModelScoresDocument also uses for
 * its nested "modelVersion" key. Four string-valued keys are matched by descriptor index, and
 * modelType is mapped through ModelTypeEnum.fromValue. Other keys are skipped, and correctErrors
 * runs on the builder before build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.sdk.kotlin.services.frauddetector.model.ModelVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeModelVersionDocument(deserializer: Deserializer): ModelVersion {
    val builder = ModelVersion.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelVersionNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
			field(ARN_DESCRIPTOR)
			field(MODELID_DESCRIPTOR)
			field(MODELTYPE_DESCRIPTOR)
			field(MODELVERSIONNUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                // modelType is declared with the Enum kind but read as a plain string, then
                // converted.
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = ModelTypeEnum.fromValue(deserializeString())
                MODELVERSIONNUMBER_DESCRIPTOR.index -> builder.modelVersionNumber = deserializeString()
                // A null index ends the object, and the label makes the break leave the while
                // loop.
                null -> break@loop
                else -> skipValue()
            }
		}
		// Called once after the loop, so it acts on whatever subset of the four fields was
		// present.
		builder.correctErrors()

	}
    return builder.build()
}
