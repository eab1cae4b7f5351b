/*
 * Turns a GetModels HTTP response into a GetModelsResponse. Non-success statuses go to
 * throwGetModelsError; otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetModelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetModelsOperationDeserializer : HttpDeserializer.NonStreaming<GetModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetModelsError(context, call, payload)
        }

        val builder = GetModelsResponse.Builder()
        // A null payload fills no fields from the body, and correctErrors still runs before build.
        if (payload != null) {
            deserializeGetModelsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
