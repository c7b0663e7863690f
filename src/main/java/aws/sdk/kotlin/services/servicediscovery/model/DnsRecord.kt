/*
 * Holds one DNS record entry with a required Long TTL and a required RecordType. build rejects a
 * missing value for either field. correctErrors can first fill them with 0 and an SdkUnknown type,
 * so that an incomplete record still builds.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DnsRecord private constructor(builder: Builder) {
    public val ttl: Long = requireNotNull(builder.ttl) { "A non-null value must be provided for ttl" }
    public val type: RecordType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DnsRecord = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DnsRecord(")
        append("ttl=$ttl,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together, so a ttl of 60 hashes to 60
        // before the type is mixed in with the 31 multiplier.
        var result = ttl.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsRecord

        if (ttl != other.ttl) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DnsRecord = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ttl: Long? = null
        public var type: RecordType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DnsRecord) : this() {
            this.ttl = x.ttl
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DnsRecord = DnsRecord(this)

        internal fun correctErrors(): Builder {
            if (ttl == null) ttl = 0L
            // A null type becomes RecordType.SdkUnknown carrying a fixed text instead of failing
            // build, just as a null ttl becomes 0 on the line above.
            if (type == null) type = RecordType.SdkUnknown("no value provided")
            return this
        }
    }
}
