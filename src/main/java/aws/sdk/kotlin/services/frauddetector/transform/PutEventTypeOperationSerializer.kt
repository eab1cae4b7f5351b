/*
 * Builds the HTTP request for PutEventType as a POST to the root path. The JSON body comes from
 * serializePutEventTypeOperationBody, and the awsJson1_1 content type is added.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.PutEventTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the PutEventType operation.
 */
public class PutEventTypeOperationSerializer : HttpSerialize<PutEventTypeRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: PutEventTypeRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializePutEventTypeOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body is always a ByteArrayContent here, so the header is set. setMissing keeps any
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
