/*
 * A result with no fields, built through the companion invoke from an empty Builder.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of deleting an entity type.
 */
public class DeleteEntityTypeResponse private constructor(builder: Builder) {
    /**
     * An empty block is enough, since the Builder exposes nothing to set.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEntityTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEntityTypeResponse = DeleteEntityTypeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
