/*
 * Turns a list-elements request into a JSON object body by mapping the maxResults, name and
 * nextToken properties to keys of the same names.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetListElementsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetListElementsOperationBody(context: ExecutionContext, input: GetListElementsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a value kind with its JSON key, and the object descriptor groups the
    // three of them; all are rebuilt on every call.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
         field(MAXRESULTS_DESCRIPTOR)
         field(NAME_DESCRIPTOR)
         field(NEXTTOKEN_DESCRIPTOR)
    }
    
    
    // Null properties are skipped, so the object holds only the fields that are set. For example,
    // a request with only name set to "a" yields {"name":"a"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.also {field(MAXRESULTS_DESCRIPTOR, it) }
        input.name?.also {field(NAME_DESCRIPTOR, it) }
        input.nextToken?.also {field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The serializer's bytes are returned as they are, and the caller wraps them as the request
    // body.
    return serializer.toByteArray()
}
