/*
 * Describes a multi-Region key setup: a key type, one primary key and a list of replica keys. All
 * three are nullable. Instances come only from Builder, either through invoke or through copy, and
 * they cannot change after they are built. Nested MultiRegionKey values can be set directly or
 * built in place with the primaryKey DSL block.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MultiRegionConfiguration private constructor(builder: Builder) {
    public val multiRegionKeyType: MultiRegionKeyType? = builder.multiRegionKeyType
    public val primaryKey: MultiRegionKey? = builder.primaryKey
    public val replicaKeys: List<MultiRegionKey>? = builder.replicaKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MultiRegionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MultiRegionConfiguration(")
        append("multiRegionKeyType=$multiRegionKeyType,")
        append("primaryKey=$primaryKey,")
        append("replicaKeys=$replicaKeys")
        append(")")
    }

    /**
     * Combines the fields in declaration order as result = 31 * result + hash, with null counting
     * as 0. When all three fields are null the result is 0.
     */
    override fun hashCode(): Int {
        var result = multiRegionKeyType?.hashCode() ?: 0
        result = 31 * result + (primaryKey?.hashCode() ?: 0)
        result = 31 * result + (replicaKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultiRegionConfiguration

        if (multiRegionKeyType != other.multiRegionKeyType) return false
        if (primaryKey != other.primaryKey) return false
        // The replica lists are compared with List equality, which means element by element and in
        // order.
        if (replicaKeys != other.replicaKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MultiRegionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var multiRegionKeyType: MultiRegionKeyType? = null
        public var primaryKey: MultiRegionKey? = null
        public var replicaKeys: List<MultiRegionKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MultiRegionConfiguration) : this() {
            this.multiRegionKeyType = x.multiRegionKeyType
            this.primaryKey = x.primaryKey
            this.replicaKeys = x.replicaKeys
        }

        @PublishedApi
        internal fun build(): MultiRegionConfiguration = MultiRegionConfiguration(this)

        // Builds a new MultiRegionKey from the block and replaces any primaryKey set earlier.
        // Fields of the old key are not merged in.
        public fun primaryKey(block: MultiRegionKey.Builder.() -> Unit) {
            this.primaryKey = MultiRegionKey.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
