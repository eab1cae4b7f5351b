// Stand-in for the AWS runtime that the client's files import; not part of the service client itself.
package aws.sdk.kotlin.runtime

/**
 * An error raised on the client side, before or without a service response.
 */
public open class ClientException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
