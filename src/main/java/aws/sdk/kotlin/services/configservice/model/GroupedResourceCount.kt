/*
 * Pairs an optional group name with an optional Long count as an immutable value made through its
 * Builder, and compares and hashes by both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GroupedResourceCount private constructor(builder: Builder) {
    public val groupName: String? = builder.groupName
    /**
     * A Long, so it holds counts beyond the Int range.
     */
    public val resourceCount: Long? = builder.resourceCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GroupedResourceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GroupedResourceCount(")
        append("groupName=$groupName,")
        append("resourceCount=$resourceCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupName?.hashCode() ?: 0
        // Long.hashCode xors the high and low 32 bits. With groupName null and resourceCount = 7,
        // the result is 0 * 31 + 7 = 7, and a null count adds 0.
        result = 31 * result + (resourceCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GroupedResourceCount

        if (groupName != other.groupName) return false
        // == compares the boxed Long values by value, so equal counts match even when boxed
        // separately.
        if (resourceCount != other.resourceCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GroupedResourceCount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groupName: String? = null
        public var resourceCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GroupedResourceCount) : this() {
            this.groupName = x.groupName
            this.resourceCount = x.resourceCount
        }

        @PublishedApi
        internal fun build(): GroupedResourceCount = GroupedResourceCount(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
