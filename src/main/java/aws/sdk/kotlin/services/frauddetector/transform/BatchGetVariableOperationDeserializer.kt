package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchGetVariableOperationDeserializer : HttpDeserialize<BatchGetVariableResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchGetVariableResponse {
        val response = call.response

        // Error statuses go to throwBatchGetVariableError before the body is read, so the success
        // parser never sees an error payload.
        if (!response.status.isSuccess()) {
            throwBatchGetVariableError(context, call)
        }

        val builder = BatchGetVariableResponse.Builder()
        // With no body, readAll yields null and the builder stays empty.
        response.body.readAll()?.let { payload ->
            deserializeBatchGetVariableOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
