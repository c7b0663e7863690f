/*
 * Carries two nullable strings, channel and name, for a channel update. build accepts a builder
 * with either or both left null. Instances are built through the companion invoke or copy, and
 * equals and hashCode both use channel, then name.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateChannelRequest private constructor(builder: Builder) {
    public val channel: String? = builder.channel
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateChannelRequest(")
        append("channel=$channel,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channel?.hashCode() ?: 0
        // Weights channel by 31 before adding name. A channel hash of 1 and a name hash of 4 give
        // 31·1+4 = 35.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateChannelRequest

        if (channel != other.channel) return false
        if (name != other.name) return false

        return true
    }

    /**
     * For example, copy { name = "new" } keeps channel and replaces name.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var channel: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateChannelRequest) : this() {
            this.channel = x.channel
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateChannelRequest = UpdateChannelRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
