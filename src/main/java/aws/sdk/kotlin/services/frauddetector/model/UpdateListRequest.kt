/*
 * Describes changes to a list by name: a description, the elements, a ListUpdateMode and a
 * variableType, all nullable and set through the invoke block. build copies them into read-only
 * properties.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to change a list.
 */
public class UpdateListRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * elements and updateMode are kept separately; this class does not combine them or check that
     * one goes with the other.
     */
    public val elements: List<String>? = builder.elements
    public val name: String? = builder.name
    public val updateMode: ListUpdateMode? = builder.updateMode
    public val variableType: String? = builder.variableType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateListRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var elements: List<String>? = null
        public var name: String? = null
        public var updateMode: ListUpdateMode? = null
        public var variableType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateListRequest = UpdateListRequest(this)
    }
}
