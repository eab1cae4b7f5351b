// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What an error response says: its error code, message and request id.
 */
public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/** The same response, carrying [payload] as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/**
 * Records the error's code, message and request id, and the response, on a service exception. Without
 * [errorDetails] only the response and its request id header are recorded.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is AwsServiceException) return
    exception.sdkErrorMetadata.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = errorDetails?.requestId ?: response.headers[REQUEST_ID_HEADER]
        protocolResponse = response
    }
}

internal const val REQUEST_ID_HEADER: String = "x-amzn-requestid"
