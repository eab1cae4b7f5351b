/*
 * Turns an HTTP error response into a ResourceUnavailableException as a non-streaming
 * deserializer, so the whole body arrives at once as a byte array.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.ResourceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceUnavailableException {
        val builder = ResourceUnavailableException.Builder()
        // A null payload skips parsing, leaving the builder's defaults in place.
        payload?.also { deserializeResourceUnavailableExceptionError(builder, it) }
        // correctErrors runs in both cases, after parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}
