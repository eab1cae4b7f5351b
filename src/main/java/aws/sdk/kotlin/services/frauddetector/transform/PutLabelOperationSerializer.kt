/*
 * Builds the HTTP request for PutLabel: a POST to the root path whose body is the JSON that
 * serializePutLabelOperationBody produces from the request.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.PutLabelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutLabelOperationSerializer : HttpSerialize<PutLabelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutLabelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path stays "/" whatever the input holds; every field travels in the body.
            path = "/"
        }
        val serializerPayload = serializePutLabelOperationBody(context, input)
        builder.body = ByteArrayContent(serializerPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type already on the builder and adds the JSON
            // 1.1 type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
