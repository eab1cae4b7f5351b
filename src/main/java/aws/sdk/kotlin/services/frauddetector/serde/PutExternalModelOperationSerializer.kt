/*
 * Builds the HTTP request for PutExternalModel as a POST to the root path. Its body is the JSON
 * produced by serializePutExternalModelOperationBody. All input travels in the body, and
 * Content-Type is the only header set here.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.PutExternalModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutExternalModelOperationSerializer : HttpSerializer.NonStreaming<PutExternalModelRequest> {

    override fun serialize(
        context: ExecutionContext,
        input: PutExternalModelRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializePutExternalModelOperationBody(context, input))
        // setMissing keeps any Content-Type already present, and the header is added only when a
        // body exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}
