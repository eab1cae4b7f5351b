/*
 * Holds one list's description, name and variable type, each copied once from the Builder when the
 * companion invoke builds the object and null if the block left it unset. Neither equals nor
 * hashCode is overridden, so two instances with the same fields still compare unequal.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Metadata of one allow or deny list.
 */
public class AllowDenyList private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val variableType: String? = builder.variableType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AllowDenyList = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var variableType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AllowDenyList = AllowDenyList(this)

        /**
         * Returns this same builder with every field left as it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
