/*
 * Builds the HTTP request for UpdateRuleMetadata: a POST to the root path whose body is the JSON
 * produced by serializeUpdateRuleMetadataOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRuleMetadataOperationSerializer : HttpSerializer.NonStreaming<UpdateRuleMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRuleMetadataRequest): HttpRequestBuilder {

        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is fixed at "/", and nothing from the input goes into the URL.
        builder.url {
            path.encoded = "/"
        }

        builder.body = serializeUpdateRuleMetadataOperationBody(context, input).let { HttpBody.fromBytes(it) }
        // Content-Type is set only when the body is non-empty, and setMissing keeps any value
        // already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
