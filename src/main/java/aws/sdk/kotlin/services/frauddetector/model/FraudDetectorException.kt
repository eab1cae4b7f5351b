package aws.sdk.kotlin.services.frauddetector.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base class for every error that the fraud detection service returns; the typed errors extend it.
 */
public open class FraudDetectorException : AwsServiceException {
    public constructor(message: String?) : super(message)

    /**
     * Keeps the underlying failure as cause; both message and cause may be null.
     */
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
