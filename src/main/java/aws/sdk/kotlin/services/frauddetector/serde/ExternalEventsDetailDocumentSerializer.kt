/*
 * Writes an ExternalEventsDetail into a serializer the caller owns, as one JSON object with the
 * keys dataAccessRoleArn and dataLocation.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ExternalEventsDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ExternalEventsDetail as one JSON object. Both members are required, so both keys are
 * always written.
 */
internal fun serializeExternalEventsDetailDocument(serializer: Serializer, input: ExternalEventsDetail) {
    // Both keys use String kind, so the values are written as JSON strings.
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRoleArn"))
    val DATALOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(DATALOCATION_DESCRIPTOR)
    }
    // Example: dataAccessRoleArn "r" and dataLocation "l" give an object with dataAccessRoleArn
    // first and dataLocation second, matching the call order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DATAACCESSROLEARN_DESCRIPTOR, input.dataAccessRoleArn)
        field(DATALOCATION_DESCRIPTOR, input.dataLocation)
    }
}
