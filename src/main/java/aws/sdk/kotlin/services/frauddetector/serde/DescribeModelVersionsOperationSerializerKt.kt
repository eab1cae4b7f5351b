/*
 * Encodes a DescribeModelVersionsRequest as a JSON object for the request body. Each optional
 * request property is written only when it is non-null, under the JSON key given by its field
 * descriptor.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DescribeModelVersionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null properties are left out rather than written as JSON null. For example, a request with only
 * modelId = "m1" and maxResults = 10 produces {"maxResults":10,"modelId":"m1"}, and a request with
 * every property null produces an empty object.
 */
internal fun serializeDescribeModelVersionsOperationBody(context: ExecutionContext, input: DescribeModelVersionsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.modelId?.let { field(MODELID_DESCRIPTOR, it) }
        // The enum is written as its value string rather than as the Kotlin constant.
        input.modelType?.let { field(MODELTYPE_DESCRIPTOR, it.value) }
        input.modelVersionNumber?.let { field(MODELVERSIONNUMBER_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))

private val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))

private val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelType"))

private val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelVersionNumber"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

/**
 * Lists all five fields. OBJ_DESCRIPTOR and NEXTTOKEN_DESCRIPTOR are private to this file, so they
 * do not clash with the values of the same name in the deserializer file of this package.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXRESULTS_DESCRIPTOR)
    field(MODELID_DESCRIPTOR)
    field(MODELTYPE_DESCRIPTOR)
    field(MODELVERSIONNUMBER_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
