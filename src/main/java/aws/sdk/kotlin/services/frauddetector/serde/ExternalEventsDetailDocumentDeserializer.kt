/*
 * Fills an ExternalEventsDetail from a JSON object holding the dataAccessRoleArn and dataLocation
 * strings, steps over any other key with skipValue, and returns the built value after the object
 * closes.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ExternalEventsDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeExternalEventsDetailDocument(deserializer: Deserializer): ExternalEventsDetail {
    val builder = ExternalEventsDetail.Builder()
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRoleArn"))
    val DATALOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(DATALOCATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys can come in either order; for an empty object the null index ends the loop at
            // once, and neither builder field is assigned here.
            when (findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                DATALOCATION_DESCRIPTOR.index -> builder.dataLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs once the object is fully consumed, immediately before build().
    builder.correctErrors()
    return builder.build()
}
