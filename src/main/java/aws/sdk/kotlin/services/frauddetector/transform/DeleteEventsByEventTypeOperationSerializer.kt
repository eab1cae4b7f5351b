/*
 * Builds the HTTP request for DeleteEventsByEventType as a POST to "/" with a JSON body produced
 * by serializeDeleteEventsByEventTypeOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteEventsByEventTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEventsByEventTypeOperationSerializer : HttpSerialize<DeleteEventsByEventTypeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteEventsByEventTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        
        builder.url {
            path = "/"
        }
        
        
        
        // The body bytes come from the serializer below.
        val payload = serializeDeleteEventsByEventTypeOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body. setMissing leaves any Content-Type
        // header that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
