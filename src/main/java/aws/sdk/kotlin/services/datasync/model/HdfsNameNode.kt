/*
 * Holds a required hostname and port pair. build() passes the Builder to the private constructor,
 * which throws IllegalArgumentException when either value is null. No range check is applied to
 * port, so zero or negative values pass.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HdfsNameNode private constructor(builder: Builder) {
    public val hostname: String = requireNotNull(builder.hostname) { "A non-null value must be provided for hostname" }
    public val port: Int = requireNotNull(builder.port) { "A non-null value must be provided for port" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HdfsNameNode = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HdfsNameNode(")
        append("hostname=$hostname,")
        append("port=$port")
        append(")")
    }

    override fun hashCode(): Int {
        var result = hostname.hashCode()
        // The Int port is added directly instead of being hashed. Example: hostname "a" (hash 97)
        // and port 8020 give 31*97+8020 = 11027.
        result = 31 * result + port
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HdfsNameNode

        if (hostname != other.hostname) return false
        if (port != other.port) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HdfsNameNode = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostname: String? = null
        // Null until it is set; build() rejects null instead of filling in a default.
        public var port: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HdfsNameNode) : this() {
            this.hostname = x.hostname
            this.port = x.port
        }

        @PublishedApi
        internal fun build(): HdfsNameNode = HdfsNameNode(this)

        // Missing values become an empty hostname and port 0, so build() does not throw.
        internal fun correctErrors(): Builder {
            if (hostname == null) hostname = ""
            if (port == null) port = 0
            return this
        }
    }
}
