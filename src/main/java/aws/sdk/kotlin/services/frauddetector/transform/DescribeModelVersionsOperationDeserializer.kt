package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.DescribeModelVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeModelVersionsOperationDeserializer : HttpDeserialize<DescribeModelVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeModelVersionsResponse {
        val response = call.response
        // The error path never returns, so the builder below is only ever filled from a success
        // response.
        if (!response.status.isSuccess()) throwDescribeModelVersionsError(context, call)

        val builder = DescribeModelVersionsResponse.Builder()
        // A missing body leaves the builder empty rather than failing.
        response.body.readAll()?.let { deserializeDescribeModelVersionsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
