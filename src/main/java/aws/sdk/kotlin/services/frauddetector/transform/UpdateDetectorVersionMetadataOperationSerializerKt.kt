/*
 * Turns an UpdateDetectorVersionMetadataRequest into a JSON request body. It declares a descriptor
 * for each of the three string fields and groups them in an object descriptor. It then writes one
 * JSON struct holding only the request properties that are non-null, and returns the serializer's
 * bytes.
 */
@file:JvmName("UpdateDetectorVersionMetadataOperationSerializerKt")

package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionMetadataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDetectorVersionMetadataOperationBody(context: ExecutionContext, input: UpdateDetectorVersionMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Descriptors are rebuilt on every call; each JsonSerialName is the exact JSON key written, so
    // renaming one changes the wire format.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    
    val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
    
    
    // The object descriptor must list every field descriptor passed to field() below, since
    // serializeStruct is driven by it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
        field(DESCRIPTION_DESCRIPTOR)
        field(DETECTORID_DESCRIPTOR)
        field(DETECTORVERSIONID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null. For example, a request
        // with only detectorId = "d1" set yields a struct containing just the detectorId key.
        input.description?.let { 
            
            field(DESCRIPTION_DESCRIPTOR, it)
        }
        
        input.detectorId?.let { 
            
            field(DETECTORID_DESCRIPTOR, it)
        }
        
        input.detectorVersionId?.let { 
            
            field(DETECTORVERSIONID_DESCRIPTOR, it)
        }
    }
    
    // Bytes are taken only after serializeStruct returns, so the struct is complete.
    return serializer.toByteArray()
}
