/*
 * Builds the UpdateRuleVersion HTTP request as a POST to "/" with the JSON body from
 * serializeUpdateRuleVersionOperationBody. The JSON Content-Type is added only when the body is
 * non-empty. setMissing leaves any Content-Type that is already present unchanged.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRuleVersionOperationSerializer : HttpSerializer.NonStreaming<UpdateRuleVersionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRuleVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        
        builder.body = HttpBody.fromBytes(serializeUpdateRuleVersionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
