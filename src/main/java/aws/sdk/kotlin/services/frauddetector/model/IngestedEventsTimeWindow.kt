/*
 * Immutable pair of start and end timestamps, held as strings, both of which are required. The
 * builder holds them as nullable, and the private constructor turns a missing value into an
 * IllegalArgumentException through requireNotNull. correctErrors offers another path, replacing
 * missing values with empty strings so that build cannot fail. No ordering between startTime and
 * endTime is checked.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngestedEventsTimeWindow private constructor(builder: Builder) {
    /**
     * _Required_ The timestamp that defines the end of the event timestamp window.
     */
    public val endTime: kotlin.String = requireNotNull(builder.endTime) { "A non-null value must be provided for endTime" }

    /**
     * _Required_ The timestamp that defines the start of the event timestamp window.
     */
    public val startTime: kotlin.String = requireNotNull(builder.startTime) { "A non-null value must be provided for startTime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IngestedEventsTimeWindow(")
        append("endTime=$endTime,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both fields are non-null, so no null fallback is needed. For endTime = "a" and startTime
        // = "b", the hash is 97 × 31 + 98 = 3105.
        var result = endTime.hashCode()
        result = 31 * result + (startTime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow

        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * _Required_ The timestamp that defines the end of the event timestamp window.
         */
        public var endTime: kotlin.String? = null

        /**
         * _Required_ The timestamp that defines the start of the event timestamp window.
         */
        public var startTime: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow) : this() {
            // The source values are never null, so a builder made here always builds without
            // throwing.
            this.endTime = x.endTime
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow = IngestedEventsTimeWindow(this)

        // Fills missing fields with empty strings so that a following build passes requireNotNull.
        // Values that are already set, including empty strings, are left unchanged.
        internal fun correctErrors(): Builder = apply {
            if (endTime == null) {
                endTime = ""
            }
            if (startTime == null) {
                startTime = ""
            }
        }
    }
}
