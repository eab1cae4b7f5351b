/*
 * A result with no fields, built from an empty Builder by the companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of deleting a label.
 */
public class DeleteLabelResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteLabelResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Reachable only inside the module or through the companion invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLabelResponse = DeleteLabelResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
