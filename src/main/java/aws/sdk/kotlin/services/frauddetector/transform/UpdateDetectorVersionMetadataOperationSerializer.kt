/*
 * Builds the HTTP request for UpdateDetectorVersionMetadata. It is a POST to path "/", and its
 * body is the output of serializeUpdateDetectorVersionMetadataOperationBody wrapped as byte
 * content.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDetectorVersionMetadataOperationSerializer : HttpSerialize<UpdateDetectorVersionMetadataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDetectorVersionMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeUpdateDetectorVersionMetadataOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and otherwise labels the body
        // as AWS JSON 1.1, while an empty body gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
