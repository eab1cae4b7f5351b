/*
 * Has no properties and no equals override, so each instance built by the companion invoke is
 * distinct and equal only to itself.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The range within which a model's performance measure is uncertain.
 */
public class UncertaintyRange private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UncertaintyRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UncertaintyRange = UncertaintyRange(this)

        /**
         * There is nothing to correct; the builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
