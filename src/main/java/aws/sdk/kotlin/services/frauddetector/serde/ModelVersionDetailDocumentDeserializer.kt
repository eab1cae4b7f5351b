/*
 * Reads one JSON object into a ModelVersionDetail. It keeps the pattern of the other document
 * readers: build descriptors, register them, then loop over keys until findNextFieldIndex returns
 * null. Scalar fields are read as strings. The two enum fields are read as strings and converted
 * with fromValue, and the five nested objects go to their own document functions on the shared
 * deserializer. correctErrors runs after the loop, inside the struct scope, and build follows.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.sdk.kotlin.services.frauddetector.model.ModelVersionDetail
import aws.sdk.kotlin.services.frauddetector.model.TrainingDataSourceEnum
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeModelVersionDetailDocument(deserializer: Deserializer): ModelVersionDetail {
    val builder = ModelVersionDetail.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // createdTime and lastUpdatedTime use SerialKind.String and are stored as the raw strings
    // read, with no time parsing here.
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdTime"))
    val EXTERNALEVENTSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalEventsDetail"))
    val INGESTEDEVENTSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingestedEventsDetail"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelVersionNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TRAININGDATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trainingDataSchema"))
    val TRAININGDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("trainingDataSource"))
    val TRAININGRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trainingResult"))
    val TRAININGRESULTV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trainingResultV2"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
			field(ARN_DESCRIPTOR)
			field(CREATEDTIME_DESCRIPTOR)
			field(EXTERNALEVENTSDETAIL_DESCRIPTOR)
			field(INGESTEDEVENTSDETAIL_DESCRIPTOR)
			field(LASTUPDATEDTIME_DESCRIPTOR)
			field(MODELID_DESCRIPTOR)
			field(MODELTYPE_DESCRIPTOR)
			field(MODELVERSIONNUMBER_DESCRIPTOR)
			field(STATUS_DESCRIPTOR)
			field(TRAININGDATASCHEMA_DESCRIPTOR)
			field(TRAININGDATASOURCE_DESCRIPTOR)
			field(TRAININGRESULT_DESCRIPTOR)
			field(TRAININGRESULTV2_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString()
                // Each nested reader consumes its whole object from the shared stream before
                // control returns to this loop.
                EXTERNALEVENTSDETAIL_DESCRIPTOR.index -> builder.externalEventsDetail = deserializeExternalEventsDetailDocument(deserializer)
                INGESTEDEVENTSDETAIL_DESCRIPTOR.index -> builder.ingestedEventsDetail = deserializeIngestedEventsDetailDocument(deserializer)
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                // fromValue turns the raw string into a ModelTypeEnum; its handling of unknown
                // strings is defined by that enum.
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = ModelTypeEnum.fromValue(deserializeString())
                MODELVERSIONNUMBER_DESCRIPTOR.index -> builder.modelVersionNumber = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TRAININGDATASCHEMA_DESCRIPTOR.index -> builder.trainingDataSchema = deserializeTrainingDataSchemaDocument(deserializer)
                // Converted the same way as modelType, but through TrainingDataSourceEnum.
                TRAININGDATASOURCE_DESCRIPTOR.index -> builder.trainingDataSource = TrainingDataSourceEnum.fromValue(deserializeString())
                TRAININGRESULT_DESCRIPTOR.index -> builder.trainingResult = deserializeTrainingResultDocument(deserializer)
                // trainingResult and trainingResultV2 are separate keys with separate readers, so
                // either, both or neither may be set.
                TRAININGRESULTV2_DESCRIPTOR.index -> builder.trainingResultV2 = deserializeTrainingResultV2Document(deserializer)
                // A null index ends the object, and the label makes the break leave the while
                // loop.
                null -> break@loop
                else -> skipValue()
            }
		}
		// correctErrors runs only after every key has been consumed, so it sees the final builder
		// state.
		builder.correctErrors()

	}
    return builder.build()
}
