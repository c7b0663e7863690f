/*
 * Carries the single channel string for a delete-channel call as an immutable value, filled
 * through a Builder block given to the companion invoke or to copy.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteChannelRequest private constructor(builder: Builder) {
    public val channel: String? = builder.channel

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteChannelRequest(")
        append("channel=$channel")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal channels give equal hashes, and a null channel, which is what an empty Builder
        // produces, hashes to 0.
        var result = channel?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteChannelRequest

        if (channel != other.channel) return false

        return true
    }

    /**
     * Keeps the current channel unless the block assigns one, and null counts as an assignment.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var channel: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteChannelRequest) : this() {
            this.channel = x.channel
        }

        @PublishedApi
        internal fun build(): DeleteChannelRequest = DeleteChannelRequest(this)

        // Returns the Builder untouched, so a null channel goes straight through to build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
