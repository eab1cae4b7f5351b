// Stand-in for the AWS runtime that the client's files import; not part of the service client itself.
package aws.sdk.kotlin.runtime

/**
 * An error that the service returned. The error reader records the service's error code, message and request id,
 * and the response that carried them, in [sdkErrorMetadata].
 */
public open class AwsServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: AwsErrorMetadata = AwsErrorMetadata()
}

/**
 * What the service said about an error.
 */
public class AwsErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: Any? = null
}
