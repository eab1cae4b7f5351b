// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.REQUEST_ID_HEADER
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error code, message and request id of a JSON error response. The code comes from the
 * `X-Amzn-Errortype` header, else from the body's `__type` (or `code`) member, with any namespace up to a `#`
 * and anything from a `:` on dropped. The message is the body's `message` (or `Message`); the request id is the
 * `x-amzn-requestid` header. A body that is not a JSON object throws.
 */
public object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-Errortype"

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var type: String? = null
        var code: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upperMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val objDescriptor = SdkObjectDescriptor.build {
                field(typeDescriptor)
                field(codeDescriptor)
                field(messageDescriptor)
                field(upperMessageDescriptor)
            }
            JsonDeserializer(payload).deserializeStruct(objDescriptor) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        typeDescriptor.index -> type = deserializeString()
                        codeDescriptor.index -> code = deserializeString()
                        messageDescriptor.index -> message = deserializeString()
                        upperMessageDescriptor.index -> message = message ?: deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        val errorCode = (headers[ERROR_TYPE_HEADER] ?: type ?: code)?.substringAfter('#')?.substringBefore(':')
        return ErrorDetails(errorCode, message, headers[REQUEST_ID_HEADER])
    }
}
