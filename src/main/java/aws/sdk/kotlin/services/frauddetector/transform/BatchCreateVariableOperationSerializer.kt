/*
 * Builds the HTTP request for BatchCreateVariable: a POST to path "/" whose body is the bytes
 * returned by serializeBatchCreateVariableOperationBody, with an awsJson 1.1 Content-Type added
 * when needed.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.BatchCreateVariableRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchCreateVariableOperationSerializer : HttpSerialize<BatchCreateVariableRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchCreateVariableRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val serializedBody = serializeBatchCreateVariableOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)
        // setMissing keeps any Content-Type already on the builder and adds the JSON type only
        // when the header is absent and the body is not empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
