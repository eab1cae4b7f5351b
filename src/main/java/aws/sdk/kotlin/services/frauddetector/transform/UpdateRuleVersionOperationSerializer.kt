/*
 * Builds the UpdateRuleVersion request as a POST to "/", whose body is the bytes from
 * serializeUpdateRuleVersionOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRuleVersionOperationSerializer() : HttpSerialize<UpdateRuleVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateRuleVersionRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeUpdateRuleVersionOperationBody(context, input))
            if(body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type that is already present unchanged and only
                // adds the JSON 1.1 type when the header is absent.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
