/*
 * Holds an optional name and an optional type as plain strings, and neither is checked or
 * required. Instances are built through invoke and Builder. equals and hashCode both cover the two
 * fields in the same order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PartitionKey private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartitionKey = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartitionKey(")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * Null fields count as 0. For example, a null name with type "string" hashes to 31 * 0 +
     * "string".hashCode().
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartitionKey

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PartitionKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartitionKey) : this() {
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): PartitionKey = PartitionKey(this)

        // Nothing is required, so the builder is returned untouched and no defaults are applied.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
