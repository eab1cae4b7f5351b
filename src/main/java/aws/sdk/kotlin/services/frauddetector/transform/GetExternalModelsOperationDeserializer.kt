/*
 * Maps the HTTP result of a GetExternalModels call onto a GetExternalModelsResponse. A non-success
 * status hands control to throwGetExternalModelsError, which always throws; otherwise the whole
 * body is read, parsed into the builder by deserializeGetExternalModelsOperationBody, and the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetExternalModelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExternalModelsOperationDeserializer : HttpDeserialize<GetExternalModelsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetExternalModelsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetExternalModelsError(context, call)
        }

        val builder = GetExternalModelsResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so the built response keeps whatever the builder held by
        // default.
        if (payload != null) {
            deserializeGetExternalModelsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
