/*
 * Carries two required strings, a role ARN and a data location, as an immutable value that is
 * assembled through a nested Builder. The Builder fields start as null and are checked only when
 * build() runs the private constructor, so they can be set in any order. correctErrors can fill in
 * missing fields with empty strings. toString prints both values in plain text.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of external events data.
 */
public class ExternalEventsDetail private constructor(builder: Builder) {
    /**
     * The ARN of the role that provides access to the data location.
     */
    public val dataAccessRoleArn: String = requireNotNull(builder.dataAccessRoleArn) { "A non-null value must be provided for dataAccessRoleArn" }

    /**
     * The location of the data.
     */
    public val dataLocation: String = requireNotNull(builder.dataLocation) { "A non-null value must be provided for dataLocation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExternalEventsDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExternalEventsDetail(")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("dataLocation=$dataLocation")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null here, so no null fallback is needed.
        var result = dataAccessRoleArn.hashCode()
        result = 31 * result + (dataLocation.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalEventsDetail

        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (dataLocation != other.dataLocation) return false

        return true
    }

    /**
     * The copied builder starts with both fields set, so this only fails if block assigns null to
     * one of them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ExternalEventsDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the role that provides access to the data location.
         */
        public var dataAccessRoleArn: String? = null

        /**
         * The location of the data.
         */
        public var dataLocation: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ExternalEventsDetail) : this() {
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.dataLocation = x.dataLocation
        }

        @PublishedApi
        internal fun build(): ExternalEventsDetail = ExternalEventsDetail(this)

        // Replaces each null required field with an empty string so that a later build() passes
        // the requireNotNull checks; fields that are already set are kept.
        internal fun correctErrors(): Builder = apply {
            if (dataAccessRoleArn == null) dataAccessRoleArn = ""
            if (dataLocation == null) dataLocation = ""
        }
    }
}
