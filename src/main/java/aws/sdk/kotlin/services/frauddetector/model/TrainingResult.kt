/*
 * Has no properties, so its equality, hash and text form depend only on the class: any two
 * instances are equal and share one hash code, and toString always yields TrainingResult().
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a model version's training.
 */
public class TrainingResult private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrainingResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrainingResult(")
        append(")")
    }

    override fun hashCode(): Int {
        // Using the class hash keeps hashCode consistent with equals, which treats every instance
        // of this class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrainingResult

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrainingResult = TrainingResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
