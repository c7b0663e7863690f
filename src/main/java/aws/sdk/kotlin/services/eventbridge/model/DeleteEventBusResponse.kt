/*
 * Models an empty response for deleting an event bus. It has no fields, so all instances print
 * alike, share one hash and compare equal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEventBusResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEventBusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEventBusResponse(")
        append(")")
    }

    /**
     * A hash based on the class keeps every instance hashing alike, as equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEventBusResponse

        return true
    }

    /**
     * The Builder holds nothing to change, so the result always equals this.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteEventBusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEventBusResponse) : this()

        @PublishedApi
        internal fun build(): DeleteEventBusResponse = DeleteEventBusResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
