/*
 * Builds the UpdateModel HTTP request as a POST to "/" carrying the JSON body from
 * serializeUpdateModelOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateModelOperationSerializer : HttpSerializer.NonStreaming<UpdateModelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateModelOperationBody(context, input))
        // The JSON 1.1 Content-Type is added only when the body is not HttpBody.Empty, and
        // setMissing does not overwrite a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
