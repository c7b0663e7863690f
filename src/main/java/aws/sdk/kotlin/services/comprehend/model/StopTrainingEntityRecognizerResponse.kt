/*
 * Represents a reply with no fields, built through the same Builder pattern as the other model
 * types so callers construct it the same way. With no state, every instance is equal to every
 * other instance of this class, and hashCode returns the class's hash so that equal instances
 * agree.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopTrainingEntityRecognizerResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopTrainingEntityRecognizerResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopTrainingEntityRecognizerResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopTrainingEntityRecognizerResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StopTrainingEntityRecognizerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // copy calls this constructor; with no fields to transfer, it only delegates to the empty
        // constructor.
        @PublishedApi
        internal constructor(x: StopTrainingEntityRecognizerResponse) : this()

        @PublishedApi
        internal fun build(): StopTrainingEntityRecognizerResponse = StopTrainingEntityRecognizerResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
