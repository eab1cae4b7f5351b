/*
 * Holds the ARN of the encryption key as an immutable value, filled from a Builder through the
 * companion's invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The key that encrypts the data the service stores.
 */
public class KmsKey private constructor(builder: Builder) {
    /**
     * Null when unset, and nothing here checks the form of the ARN.
     */
    public val kmsEncryptionKeyArn: String? = builder.kmsEncryptionKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KmsKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsEncryptionKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KmsKey = KmsKey(this)

        /**
         * Applies no defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
