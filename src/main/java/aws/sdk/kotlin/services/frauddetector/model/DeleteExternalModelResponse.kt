/*
 * A result with no fields, built by the companion invoke from an empty Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of deleting an external model.
 */
public class DeleteExternalModelResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteExternalModelResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteExternalModelResponse = DeleteExternalModelResponse(this)

        /**
         * Returns this builder; it has no fields to change.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
