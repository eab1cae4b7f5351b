/*
 * Holds one nullable name, copied from the Builder at build time; without an equals override, two
 * variables with the same name are still not equal.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A variable.
 */
public class Variable private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Variable = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Variable = Variable(this)

        /**
         * Returns the builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
