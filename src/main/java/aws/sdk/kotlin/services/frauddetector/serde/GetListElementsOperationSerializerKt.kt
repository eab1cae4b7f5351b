/*
 * Encodes a GetListElementsRequest as a JSON object. It first describes the three wire members,
 * then writes each one the request has set, and returns the bytes that the operation serializer
 * uses as the request body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetListElementsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetListElementsOperationBody(context: ExecutionContext, input: GetListElementsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on every call. Each pairs a JSON member name with its value
    // kind, and OBJ_DESCRIPTOR groups them so serializeStruct can write one object.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. For example, maxResults
        // 5, name null and nextToken "t" give {"maxResults":5,"nextToken":"t"}, and a request with
        // nothing set gives an object with no members.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }

        input.name?.let { field(NAME_DESCRIPTOR, it) }

        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }

    }
    return serializer.toByteArray()
}
