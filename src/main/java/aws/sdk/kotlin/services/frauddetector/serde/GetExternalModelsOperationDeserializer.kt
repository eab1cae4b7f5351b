/*
 * Deserializes a GetExternalModels HTTP call. A non-success status goes to
 * throwGetExternalModelsError, which never returns. Otherwise a null payload leaves the builder
 * unfilled, and a present payload is parsed by deserializeGetExternalModelsOperationBody.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetExternalModelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExternalModelsOperationDeserializer : HttpDeserializer.NonStreaming<GetExternalModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetExternalModelsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetExternalModelsError(context, call, payload)

        val builder = GetExternalModelsResponse.Builder()
        if (payload != null) {
            deserializeGetExternalModelsOperationBody(builder, payload)
        }

        // This step runs even when the payload was null, so both paths reach build through the
        // same call.
        builder.correctErrors()
        return builder.build()
    }
}
