/*
 * Builds the HTTP request for UpdateDetectorVersionStatus. It always uses POST to the root path,
 * and its body is the JSON bytes from serializeUpdateDetectorVersionStatusOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorVersionStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateDetectorVersionStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDetectorVersionStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and carries no request fields; every field travels in the JSON body.
        builder.url.path.encoded = "/"
        val payload = serializeUpdateDetectorVersionStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that was already set, and the header is added only
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
