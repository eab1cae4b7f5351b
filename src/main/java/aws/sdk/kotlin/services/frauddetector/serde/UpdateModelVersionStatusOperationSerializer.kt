/*
 * Builds the HTTP request for UpdateModelVersionStatus: a POST to "/" whose JSON body comes from
 * serializeUpdateModelVersionStatusOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateModelVersionStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateModelVersionStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateModelVersionStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateModelVersionStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed; nothing from the input goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeUpdateModelVersionStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a body that is not Empty, and setMissing keeps any value
        // already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
