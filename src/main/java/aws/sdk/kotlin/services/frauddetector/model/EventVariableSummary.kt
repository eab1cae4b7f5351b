/*
 * Holds three optional string fields of an event variable as an immutable value that is built
 * through a nested mutable Builder. Callers fill a Builder inside a lambda, either through the
 * companion invoke or through copy. build() then passes the builder to the private constructor,
 * which reads each field once. equals and hashCode cover all three fields, while toString hides
 * their values.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an event variable used in a rule evaluation.
 */
public class EventVariableSummary private constructor(builder: Builder) {
    /**
     * The event variable name.
     */
    public val name: String? = builder.name

    /**
     * The source of the event variable.
     */
    public val source: String? = builder.source

    /**
     * The value of the event variable.
     */
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EventVariableSummary = Builder().apply(block).build()
    }

    /**
     * Every field is printed as a fixed redaction marker, so two instances with different values
     * produce the same string.
     */
    override fun toString(): String = buildString {
        append("EventVariableSummary(")
        append("name=*** Sensitive Data Redacted ***,")
        append("source=*** Sensitive Data Redacted ***,")
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, with only value = "a" the steps give 0, then 0,
        // then 31*0 + 97 = 97.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventVariableSummary

        if (name != other.name) return false
        if (source != other.source) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, applies block to it and builds a new object,
     * leaving the receiver unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EventVariableSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The event variable name.
         */
        public var name: String? = null

        /**
         * The source of the event variable.
         */
        public var source: String? = null

        /**
         * The value of the event variable.
         */
        public var value: String? = null

        public constructor()

        // Marked @PublishedApi because the public inline copy function calls it.
        @PublishedApi
        internal constructor(x: EventVariableSummary) : this() {
            this.name = x.name
            this.source = x.source
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): EventVariableSummary = EventVariableSummary(this)

        // No field needs a default here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
