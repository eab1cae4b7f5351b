/*
 * Builds the HTTP request for CreateDetectorVersion. The input is serialized into a byte payload,
 * which becomes the body of a POST to the root path, with a JSON 1.1 content type added when none
 * is set.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.CreateDetectorVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDetectorVersionOperationSerializer : HttpSerialize<CreateDetectorVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDetectorVersionRequest) =
        aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
            val payload = serializeCreateDetectorVersionOperationBody(context, input)
            body = ByteArrayContent(payload)
            // setMissing adds Content-Type only if the header is absent, and only when the body is
            // not the empty variant.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
            method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
            url {
                // The path is fixed at "/" and carries no request values; they travel in the body.
                path = "/"
            }
        }
}
