/*
 * Builds the HTTP request for GetExternalModels: always a POST to the root path, with the body
 * produced by serializeGetExternalModelsOperationBody from the input.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetExternalModelsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExternalModelsOperationSerializer : HttpSerialize<GetExternalModelsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetExternalModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            this.path = "/"
        }

        // The full body is serialized to bytes before being attached as ByteArrayContent.
        val payload = serializeGetExternalModelsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and only
            // otherwise adds the JSON 1.1 media type.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
