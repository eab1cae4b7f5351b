/*
 * Turns a GetListsMetadataRequest into a POST to the root path for the JSON 1.1 protocol. The body
 * comes from serializeGetListsMetadataOperationBody, and the builder is returned for sending.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetListsMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetListsMetadataOperationSerializer : HttpSerializer.NonStreaming<GetListsMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: GetListsMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url { path.encoded = "/" }
        }
        val content = serializeGetListsMetadataOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // The JSON 1.1 Content-Type is set only for a non-Empty body. setMissing leaves a header
        // that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
