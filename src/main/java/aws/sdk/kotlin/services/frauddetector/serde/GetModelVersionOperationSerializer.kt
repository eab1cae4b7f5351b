/*
 * Builds the HTTP request for GetModelVersion: a POST to the root path whose body is the JSON from
 * serializeGetModelVersionOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetModelVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetModelVersionOperationSerializer : HttpSerializer.NonStreaming<GetModelVersionRequest> {
    override fun serialize(context: ExecutionContext, input: GetModelVersionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }

        val serializerPayload = serializeGetModelVersionOperationBody(context, input)
        body = HttpBody.fromBytes(serializerPayload)

        // only declare a content type when there is a body
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and only fills it in when it is
            // absent.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }

}
