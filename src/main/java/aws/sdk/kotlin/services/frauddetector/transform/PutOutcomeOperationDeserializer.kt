package aws.sdk.kotlin.services.frauddetector.transform

import aws.sdk.kotlin.services.frauddetector.model.PutOutcomeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads the PutOutcome response and returns it only when the HTTP status is a success.
 */
class PutOutcomeOperationDeserializer : HttpDeserialize<PutOutcomeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutOutcomeResponse {
        // throwPutOutcomeError returns Nothing, so the code below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwPutOutcomeError(context, call)

        // The body is never read, so the response is built from defaults alone, with correctErrors
        // applied before build.
        val builder = PutOutcomeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
