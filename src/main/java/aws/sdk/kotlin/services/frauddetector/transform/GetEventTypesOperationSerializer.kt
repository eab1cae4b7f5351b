/*
 * Builds the HTTP request for GetEventTypes: a POST to "/" whose body is a JSON object made from
 * the request's optional maxResults, name and nextToken. serialize creates the request builder and
 * gets the body bytes from the private serializer function. It then attaches those bytes and sets
 * the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetEventTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Implements the low level HTTP request creation details for the `GetEventTypes` operation
 */
class GetEventTypesOperationSerializer: HttpSerialize<GetEventTypesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetEventTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url { path = "/" }
        }
        
        val payload = serializeGetEventTypesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

@Suppress("UNUSED_CHANGED_VALUE", "UNUSED_PARAMETER")
private fun serializeGetEventTypesOperationBody(context: ExecutionContext, input: GetEventTypesRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAX_RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // The descriptors give the JSON key names; their order here does not require the fields to be
    // set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_RESULTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON rather than written as null, so a request with
        // only name set to "x" serializes as {"name":"x"}.
        input.maxResults?.let { field(MAX_RESULTS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXT_TOKEN_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
