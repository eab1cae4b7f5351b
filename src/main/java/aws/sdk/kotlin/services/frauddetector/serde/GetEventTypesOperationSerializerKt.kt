/*
 * Encodes a GetEventTypesRequest as a JSON object with up to three keys, maxResults, name and
 * nextToken. The resulting bytes become the POST body built by GetEventTypesOperationSerializer.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetEventTypesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetEventTypesOperationBody(context: ExecutionContext, input: GetEventTypesRequest): ByteArray {
val serializer = JsonSerializer()

    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val descriptor = SdkObjectDescriptor.build {
        field(maxResultsDescriptor)
        field(nameDescriptor)
        field(nextTokenDescriptor)
    }

    serializer.serializeStruct(descriptor) {
        // A null property writes no key at all rather than a JSON null. A request whose three
        // properties are all null therefore yields an object with no keys, and a set maxResults of
        // 0 is still written.
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
    }

    return serializer.toByteArray()
}
