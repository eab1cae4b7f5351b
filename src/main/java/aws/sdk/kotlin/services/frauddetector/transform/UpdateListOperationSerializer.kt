/*
 * Builds the HTTP request for UpdateList as a POST to the root path. The body is the JSON bytes
 * from serializeUpdateListOperationBody, and the JSON 1.1 content type is added.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for UpdateList
 */
class UpdateListOperationSerializer: HttpSerialize<UpdateListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val serializedBody = serializeUpdateListOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder unchanged, so a
            // caller-set value wins over this default.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
