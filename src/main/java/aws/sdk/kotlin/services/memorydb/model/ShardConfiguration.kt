/*
 * Holds a replica count and a slots string, both optional, set through the Builder. equals
 * compares both fields, and hashCode combines them with the factor 31. copy lets a block change
 * either field while carrying over the other.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ShardConfiguration private constructor(builder: Builder) {
    public val replicaCount: Int? = builder.replicaCount
    public val slots: String? = builder.slots

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ShardConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ShardConfiguration(")
        append("replicaCount=$replicaCount,")
        append("slots=$slots")
        append(")")
    }

    override fun hashCode(): Int {
        // The count itself seeds the hash: replicaCount = 2 with slots null gives 2, then 31 * 2 +
        // 0 = 62.
        var result = replicaCount ?: 0
        result = 31 * result + (slots?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ShardConfiguration

        if (replicaCount != other.replicaCount) return false
        if (slots != other.slots) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ShardConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var replicaCount: Int? = null
        public var slots: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ShardConfiguration) : this() {
            this.replicaCount = x.replicaCount
            this.slots = x.slots
        }

        // Creates the object from the builder's current values, so later builder changes do not
        // affect it.
        @PublishedApi
        internal fun build(): ShardConfiguration = ShardConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
