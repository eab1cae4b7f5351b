/*
 * Immutable holder for an optional IngestedEventsTimeWindow, built through the same builder
 * pattern as the other model types. The Builder accepts either a ready window object or a nested
 * block that builds one in place. Because the window itself has required fields, using the nested
 * block can throw, even though this class has no required fields of its own.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngestedEventsDetail private constructor(builder: Builder) {
    /**
     * The range of event timestamps for records ingested into Amazon Fraud Detector to be used to
     * validate predictions.
     */
    public val ingestedEventsTimeWindow: aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow? = builder.ingestedEventsTimeWindow

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IngestedEventsDetail(")
        append("ingestedEventsTimeWindow=$ingestedEventsTimeWindow")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is simply the window's hash, or 0 when no window is set.
        var result = ingestedEventsTimeWindow?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail

        if (ingestedEventsTimeWindow != other.ingestedEventsTimeWindow) return false

        return true
    }

    /**
     * Starts from a builder preloaded with the current window, so an empty block returns an equal
     * copy that shares the same window object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The range of event timestamps for records ingested into Amazon Fraud Detector to be used to validate
         * predictions.
         */
        public var ingestedEventsTimeWindow: aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail) : this() {
            this.ingestedEventsTimeWindow = x.ingestedEventsTimeWindow
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail = IngestedEventsDetail(this)

        // Builds the window through IngestedEventsTimeWindow's companion invoke, so that class's
        // requireNotNull checks run here. The block must set both endTime and startTime, or an
        // IllegalArgumentException is thrown before any assignment. On success, it replaces any
        // window set earlier.
        public fun ingestedEventsTimeWindow(block: aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow.Builder.() -> kotlin.Unit) {
            this.ingestedEventsTimeWindow = aws.sdk.kotlin.services.frauddetector.model.IngestedEventsTimeWindow(block)
        }

        // No-op, because ingestedEventsTimeWindow is optional.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
