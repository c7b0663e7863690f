/*
 * Holds the five optional filter and paging fields of an archive listing request as read-only
 * values taken from a mutable Builder. Callers fill a builder inside invoke or copy, and build
 * passes it to the private constructor. Each property reads its builder field once at that moment,
 * so later builder changes never reach the instance. toString, hashCode and equals all walk the
 * same five fields in the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListArchivesRequest private constructor(builder: Builder) {
    public val eventSourceArn: String? = builder.eventSourceArn
    public val limit: Int? = builder.limit
    public val namePrefix: String? = builder.namePrefix
    public val nextToken: String? = builder.nextToken
    public val state: ArchiveState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListArchivesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListArchivesRequest(")
        append("eventSourceArn=$eventSourceArn,")
        append("limit=$limit,")
        append("namePrefix=$namePrefix,")
        append("nextToken=$nextToken,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventSourceArn?.hashCode() ?: 0
        // limit adds its integer value directly, so limit null and limit 0 hash alike, while
        // equals still tells them apart. Each 31 * step wraps silently on Int overflow.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (namePrefix?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListArchivesRequest

        if (eventSourceArn != other.eventSourceArn) return false
        if (limit != other.limit) return false
        if (namePrefix != other.namePrefix) return false
        if (nextToken != other.nextToken) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Starts a builder seeded with every field of this request and lets block override any of
     * them. This instance is left as it is.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListArchivesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventSourceArn: String? = null
        public var limit: Int? = null
        public var namePrefix: String? = null
        public var nextToken: String? = null
        public var state: ArchiveState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListArchivesRequest) : this() {
            this.eventSourceArn = x.eventSourceArn
            this.limit = x.limit
            this.namePrefix = x.namePrefix
            this.nextToken = x.nextToken
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): ListArchivesRequest = ListArchivesRequest(this)

        // Returns this builder unchanged, so unset fields stay null in the built request.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
