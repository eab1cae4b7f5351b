/*
 * Has no fields, so each instance built through its Builder carries no data.
 */
package aws.sdk.kotlin.services.frauddetector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One evaluation made by a model version.
 */
public class ModelVersionEvaluation private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelVersionEvaluation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModelVersionEvaluation(")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the class's hash, so every instance has the same hash code.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModelVersionEvaluation

        // Any two instances of this class compare equal, which matches the shared hash code;
        // toString likewise always prints the same text.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModelVersionEvaluation = ModelVersionEvaluation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
