/*
 * Builds a GetListsMetadataResponse from a finished HTTP call. A failed status goes to
 * throwGetListsMetadataError, which always throws, and a successful one has its payload parsed
 * into a response builder.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetListsMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetListsMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetListsMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetListsMetadataResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetListsMetadataError(context, call, payload)
        }
        val builder = GetListsMetadataResponse.Builder()
        // A null payload leaves every field unset. correctErrors still runs on the builder before
        // build in both cases.
        if (payload != null) {
            deserializeGetListsMetadataOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
