/*
 * Names the label to delete, taken from the Builder by the companion invoke.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a label by name.
 */
public class DeleteLabelRequest private constructor(builder: Builder) {
    /**
     * Null when the block leaves it unset.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteLabelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteLabelRequest = DeleteLabelRequest(this)
    }
}
