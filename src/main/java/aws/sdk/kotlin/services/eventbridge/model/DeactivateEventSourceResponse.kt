/*
 * Models an empty response for deactivating an event source. It has no fields, so every instance
 * prints the same and compares equal to any other instance of the class.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeactivateEventSourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeactivateEventSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeactivateEventSourceResponse(")
        append(")")
    }

    /**
     * Uses the class's hash, so every instance hashes alike, which matches equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeactivateEventSourceResponse

        return true
    }

    /**
     * A block can set nothing, since the Builder has no fields, so the result always equals this.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeactivateEventSourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeactivateEventSourceResponse) : this()

        @PublishedApi
        internal fun build(): DeactivateEventSourceResponse = DeactivateEventSourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
