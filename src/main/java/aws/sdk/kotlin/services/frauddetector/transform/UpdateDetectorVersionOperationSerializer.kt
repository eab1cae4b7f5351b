/*
 * Builds the HTTP request for UpdateDetectorVersion: a POST to path "/" whose body is the
 * serialized request bytes.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorVersionOperationSerializer : HttpSerialize<UpdateDetectorVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDetectorVersionRequest):
            HttpRequestBuilder {
        // The returned builder is incomplete (no host, no signing), so later pipeline stages must
        // finish it.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }
        val payload = serializeUpdateDetectorVersionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already present and only fills in the JSON 1.1 type
        // when none is set; the check skips empty bodies.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

    
}
