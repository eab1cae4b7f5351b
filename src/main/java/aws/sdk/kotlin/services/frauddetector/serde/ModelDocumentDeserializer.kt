/*
 * Turns one JSON object into a Model by mapping seven keys to builder properties: six stay
 * strings, including the two time values, and "modelType" becomes a ModelTypeEnum. Field
 * descriptors are created on each call and registered in OBJ_DESCRIPTOR. The loop compares their
 * indexes against findNextFieldIndex until the object ends, and correctErrors then runs before
 * build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Model
import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModelDocument(deserializer: Deserializer): Model {
    val builder = Model.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // createdTime and lastUpdatedTime stay as raw strings, since no timestamp parsing happens in
    // this function.
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EVENTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventTypeName"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))
    // Every descriptor matched in the loop below is registered here, because the loop compares
    // against the indexes this object descriptor holds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EVENTTYPENAME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EVENTTYPENAME_DESCRIPTOR.index -> builder.eventTypeName = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                // The enum arrives as a JSON string and is converted through
                // ModelTypeEnum.fromValue, so the wire text, not a position, selects the value.
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = ModelTypeEnum.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, and always before build.
    builder.correctErrors()
    return builder.build()
}
