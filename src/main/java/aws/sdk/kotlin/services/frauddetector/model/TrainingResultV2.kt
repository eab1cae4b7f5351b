/*
 * Carries no properties; equals, hashCode and toString rest on the runtime class alone, so every
 * TrainingResultV2 equals every other and prints as TrainingResultV2().
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a model version's training, in its second form.
 */
public class TrainingResultV2 private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrainingResultV2 = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrainingResultV2(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check keeps a TrainingResult from equalling a TrainingResultV2, even though
        // neither holds any data.
        if (other == null || this::class != other::class) return false

        other as TrainingResultV2

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrainingResultV2 = TrainingResultV2(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
