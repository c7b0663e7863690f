/*
 * Holds one page of replay results as an immutable value. The companion invoke runs a
 * configuration block on a fresh Builder, and build passes that Builder to the private
 * constructor, which reads each field once. copy goes the other way: it seeds a Builder from an
 * existing instance, applies the block and builds a new object, leaving the original unchanged.
 * toString, equals and hashCode all draw on the same two fields, nextToken and replays.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListReplaysResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val replays: List<Replay>? = builder.replays

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListReplaysResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReplaysResponse(")
        append("nextToken=$nextToken,")
        append("replays=$replays")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (replays?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReplaysResponse

        if (nextToken != other.nextToken) return false
        if (replays != other.replays) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListReplaysResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var replays: List<Replay>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListReplaysResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is shared, not copied, so the copy and the original point at the
            // same replays list unless the block assigns a new one.
            this.replays = x.replays
        }

        @PublishedApi
        internal fun build(): ListReplaysResponse = ListReplaysResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
