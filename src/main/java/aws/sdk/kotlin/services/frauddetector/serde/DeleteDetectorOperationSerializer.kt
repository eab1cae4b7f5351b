/*
 * Builds the HTTP request for DeleteDetector: a POST to path "/" whose body is a JSON object
 * holding the request's detectorId. The public serializer sets the method and path. It then calls
 * the private body function and sets the Content-Type header when the body is not empty.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorRequest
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

public class DeleteDetectorOperationSerializer : HttpSerializer.NonStreaming<DeleteDetectorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDetectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteDetectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteDetectorOperationBody(context: ExecutionContext, input: DeleteDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JSON key comes from JsonSerialName, not
    // from the Kotlin property name.
    val DETECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null detectorId is left out: input with detectorId "d1" gives {"detectorId":"d1"},
        // while null gives {}.
        input.detectorId?.let { field(DETECTORID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
