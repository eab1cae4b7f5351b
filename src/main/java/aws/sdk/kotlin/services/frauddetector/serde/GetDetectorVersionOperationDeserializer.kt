/*
 * Turns an HTTP call for GetDetectorVersion into a GetDetectorVersionResponse. A non-success
 * status is handed to throwGetDetectorVersionError, which returns Nothing. A success fills a
 * builder from the body when one exists, then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.GetDetectorVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDetectorVersionOperationDeserializer : HttpDeserializer.NonStreaming<GetDetectorVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDetectorVersionResponse {
        if (!call.response.status.isSuccess()) {
            throwGetDetectorVersionError(context, call, payload)
        }

        val builder = GetDetectorVersionResponse.Builder()

        // Without a payload, the response comes from an empty builder.
        if (payload != null) {
            deserializeGetDetectorVersionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
