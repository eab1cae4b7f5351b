/*
 * Builds the DeleteBatchImportJob HTTP request: a POST to the root path whose body is the JSON
 * from serializeDeleteBatchImportJobOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DeleteBatchImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBatchImportJobOperationSerializer : HttpSerialize<DeleteBatchImportJobRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DeleteBatchImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, and no input value goes into the URL; the request data travels
            // only in the body.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDeleteBatchImportJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
