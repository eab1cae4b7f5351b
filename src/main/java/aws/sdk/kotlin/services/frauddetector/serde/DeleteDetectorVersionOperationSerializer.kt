/*
 * Builds the HTTP request for DeleteDetectorVersion as a POST to "/" with a JSON object body of
 * detectorId and detectorVersionId. The serializer class fixes the method and path and takes the
 * bytes from the private body function. It adds the JSON 1.1 Content-Type when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DeleteDetectorVersionOperationSerializer : HttpSerializer.NonStreaming<DeleteDetectorVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDetectorVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteDetectorVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already set in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteDetectorVersionOperationBody(context: ExecutionContext, input: DeleteDetectorVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local and built on each call, and JsonSerialName sets the exact JSON
    // key.
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val DETECTORVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorVersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
        field(DETECTORVERSIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null member is omitted: detectorId "d1" with a null detectorVersionId gives
        // {"detectorId":"d1"}, and with both set the result is
        // {"detectorId":"d1","detectorVersionId":"2"}.
        input.detectorId?.let { field(DETECTORID_DESCRIPTOR, it) }
        input.detectorVersionId?.let { field(DETECTORVERSIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
