/*
 * Reads an ExternalModel from a JSON object on a shared Deserializer, for callers already inside
 * an enclosing document. Nine descriptors pair JSON keys with builder properties. The loop asks
 * for the next recognised field index, fills that property, and stops when the object ends. Nested
 * configuration objects are read by their own document functions on the same deserializer, and the
 * builder is corrected before build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ExternalModel
import aws.sdk.kotlin.services.frauddetector.model.ModelEndpointStatus
import aws.sdk.kotlin.services.frauddetector.model.ModelSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ExternalModel object. Unrecognised field names are skipped, and a missing key leaves
 * its builder property unset.
 */
fun deserializeExternalModelDocument(deserializer: Deserializer): ExternalModel {
    // A fresh builder collects values as keys appear, so a key repeated in the JSON leaves the
    // last value read.
    val builder = ExternalModel.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdTime"))
    val INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfiguration"))
    val INVOKEMODELENDPOINTROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invokeModelEndpointRoleArn"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedTime"))
    val MODELENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelEndpoint"))
    val MODELENDPOINTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelEndpointStatus"))
    val MODELSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelSource"))
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(INPUTCONFIGURATION_DESCRIPTOR)
        field(INVOKEMODELENDPOINTROLEARN_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(MODELENDPOINT_DESCRIPTOR)
        field(MODELENDPOINTSTATUS_DESCRIPTOR)
        field(MODELSOURCE_DESCRIPTOR)
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
    }
    // Keys may come in any order. For {"modelEndpoint":"e","arn":"a","other":{}}, modelEndpoint
    // and arn are set, other is skipped whole, and the null index then ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString()
                // The nested reader consumes the whole inputConfiguration object before the loop
                // looks for the next key.
                INPUTCONFIGURATION_DESCRIPTOR.index -> builder.inputConfiguration = deserializeModelInputConfigurationDocument(deserializer)
                INVOKEMODELENDPOINTROLEARN_DESCRIPTOR.index -> builder.invokeModelEndpointRoleArn = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString()
                MODELENDPOINT_DESCRIPTOR.index -> builder.modelEndpoint = deserializeString()
                // Enum fields arrive as strings and are turned into their enum types by fromValue.
                MODELENDPOINTSTATUS_DESCRIPTOR.index -> builder.modelEndpointStatus = ModelEndpointStatus.fromValue(deserializeString())
                MODELSOURCE_DESCRIPTOR.index -> builder.modelSource = ModelSource.fromValue(deserializeString())
                OUTPUTCONFIGURATION_DESCRIPTOR.index -> builder.outputConfiguration = deserializeModelOutputConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so the builder is adjusted only once all keys have been
    // read.
    builder.correctErrors()
    return builder.build()
}
