/*
 * Reads the HTTP response for GetEntityTypes into a GetEntityTypesResponse. A non-success status
 * goes to throwGetEntityTypesError before any builder is made; otherwise a builder is filled from
 * the body.
 */
package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.GetEntityTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetEntityTypesOperationDeserializer : HttpDeserialize<GetEntityTypesResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetEntityTypesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetEntityTypesError(context, call)
        val builder = GetEntityTypesResponse.Builder()
        val payload = response.body.readAll()
        // A null body is skipped, so the builder's fields stay unset when correctErrors and build
        // run.
        if (payload != null) {
            deserializeGetEntityTypesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
