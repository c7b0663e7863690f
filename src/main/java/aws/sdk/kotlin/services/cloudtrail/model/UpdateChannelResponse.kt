/*
 * Result of a channel update: the channel's ARN, name and source, plus a list of Destination
 * values, all nullable. It is built through its Builder via the companion invoke or copy. equals
 * and hashCode use all four fields in declaration order, and the list takes part through its own
 * element-wise equality.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateChannelResponse private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    /**
     * Null means the list was never set, which equals and hashCode treat differently from an empty
     * list. A null list hashes to 0, while an empty list hashes to 1.
     */
    public val destinations: List<Destination>? = builder.destinations
    public val name: String? = builder.name
    public val source: String? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateChannelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateChannelResponse(")
        append("channelArn=$channelArn,")
        append("destinations=$destinations,")
        append("name=$name,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channelArn?.hashCode() ?: 0
        // Destination hashes feed in through the list's own hashCode. Destination therefore needs
        // equals and hashCode that agree with each other for this response's hashing to stay
        // consistent.
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateChannelResponse

        if (channelArn != other.channelArn) return false
        if (destinations != other.destinations) return false
        if (name != other.name) return false
        if (source != other.source) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateChannelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var channelArn: String? = null
        public var destinations: List<Destination>? = null
        public var name: String? = null
        public var source: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateChannelResponse) : this() {
            this.channelArn = x.channelArn
            // The builder takes the same list instance. Assigning a new list in the builder leaves
            // the original response's list untouched.
            this.destinations = x.destinations
            this.name = x.name
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): UpdateChannelResponse = UpdateChannelResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
