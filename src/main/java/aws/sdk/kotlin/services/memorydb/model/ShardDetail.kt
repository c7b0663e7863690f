/*
 * Combines a nested ShardConfiguration, a name, a size string and an optional creation Instant
 * into one read-only value. The Builder gathers these fields and offers a nested DSL for the
 * configuration; invoke or copy then builds the result. Equality and hashing use all four fields
 * and rely on ShardConfiguration and Instant for their own comparisons.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ShardDetail private constructor(builder: Builder) {
    public val configuration: ShardConfiguration? = builder.configuration
    public val name: String? = builder.name
    public val size: String? = builder.size
    /**
     * Stored as the runtime Instant type, so equality on this field depends on Instant's own
     * equals.
     */
    public val snapshotCreationTime: Instant? = builder.snapshotCreationTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ShardDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ShardDetail(")
        append("configuration=$configuration,")
        append("name=$name,")
        append("size=$size,")
        append("snapshotCreationTime=$snapshotCreationTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the configuration's hash, which itself combines replicaCount and slots; a
        // null configuration contributes 0.
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (snapshotCreationTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ShardDetail

        if (configuration != other.configuration) return false
        if (name != other.name) return false
        if (size != other.size) return false
        if (snapshotCreationTime != other.snapshotCreationTime) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ShardDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: ShardConfiguration? = null
        public var name: String? = null
        public var size: String? = null
        public var snapshotCreationTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ShardDetail) : this() {
            this.configuration = x.configuration
            this.name = x.name
            this.size = x.size
            this.snapshotCreationTime = x.snapshotCreationTime
        }

        @PublishedApi
        internal fun build(): ShardDetail = ShardDetail(this)

        // Builds a fresh ShardConfiguration from an empty builder and replaces any earlier one, so
        // settings the block does not make stay null rather than being kept from the old value.
        public fun configuration(block: ShardConfiguration.Builder.() -> Unit) {
            this.configuration = ShardConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
