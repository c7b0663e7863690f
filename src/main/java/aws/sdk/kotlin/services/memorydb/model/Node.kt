/*
 * Holds a Node record of five nullable properties, one an Instant and one a nested Endpoint, made
 * only through its Builder. Node { ... } and copy both run a block on a Builder and call build,
 * and the Builder's endpoint function lets that block build the Endpoint in place. The record is
 * read-only once built.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Node private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    public val createTime: Instant? = builder.createTime
    public val endpoint: Endpoint? = builder.endpoint
    public val name: String? = builder.name
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Node = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Node(")
        append("availabilityZone=$availabilityZone,")
        append("createTime=$createTime,")
        append("endpoint=$endpoint,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    /**
     * With only status = "a" set, the hash is 97; with only name = "a", it is 97 × 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = availabilityZone?.hashCode() ?: 0
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Nested endpoints are compared with Endpoint's equals, so the result depends on how that
        // type defines equality.
        if (other == null || this::class != other::class) return false

        other as Node

        if (availabilityZone != other.availabilityZone) return false
        if (createTime != other.createTime) return false
        if (endpoint != other.endpoint) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Keeps this node's endpoint reference unless the block sets a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): Node = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var createTime: Instant? = null
        public var endpoint: Endpoint? = null
        public var name: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Node) : this() {
            this.availabilityZone = x.availabilityZone
            this.createTime = x.createTime
            this.endpoint = x.endpoint
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Node = Node(this)

        // Each call builds a fresh Endpoint from an empty Endpoint.Builder and replaces any
        // endpoint already set, so values from an earlier endpoint are not merged in.
        public fun endpoint(block: Endpoint.Builder.() -> Unit) {
            this.endpoint = Endpoint.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
