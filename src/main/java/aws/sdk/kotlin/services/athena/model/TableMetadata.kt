/*
 * Describes a table as seven optional fields: columns, partition keys, two times, name, type and a
 * string parameter map. Instances come only from the companion invoke or copy. Each runs a block
 * on a Builder, and build hands that Builder to the private constructor, which reads every field
 * once. copy seeds the Builder with the current values, so the new instance shares the same list
 * and map objects unless the block replaces them.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TableMetadata private constructor(builder: Builder) {
    public val columns: List<Column>? = builder.columns
    public val createTime: Instant? = builder.createTime
    public val lastAccessTime: Instant? = builder.lastAccessTime
    public val name: String? = builder.name
    public val parameters: Map<String, String>? = builder.parameters
    public val partitionKeys: List<Column>? = builder.partitionKeys
    public val tableType: String? = builder.tableType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TableMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TableMetadata(")
        append("columns=$columns,")
        append("createTime=$createTime,")
        append("lastAccessTime=$lastAccessTime,")
        append("name=$name,")
        append("parameters=$parameters,")
        append("partitionKeys=$partitionKeys,")
        append("tableType=$tableType")
        append(")")
    }

    /**
     * Folds the field hashes in declaration order as result = 31 * result + hash, with null
     * counting as 0. With only name set, its hash h is multiplied by 31 three more times, giving
     * 29791 * h, which wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = columns?.hashCode() ?: 0
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (lastAccessTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (partitionKeys?.hashCode() ?: 0)
        result = 31 * result + (tableType?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when they are of exactly the same class and all seven fields
     * are equal. Lists and maps compare by content, and the first differing field ends the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TableMetadata

        if (columns != other.columns) return false
        if (createTime != other.createTime) return false
        if (lastAccessTime != other.lastAccessTime) return false
        if (name != other.name) return false
        if (parameters != other.parameters) return false
        if (partitionKeys != other.partitionKeys) return false
        if (tableType != other.tableType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TableMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var columns: List<Column>? = null
        public var createTime: Instant? = null
        public var lastAccessTime: Instant? = null
        public var name: String? = null
        public var parameters: Map<String, String>? = null
        public var partitionKeys: List<Column>? = null
        public var tableType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TableMetadata) : this() {
            this.columns = x.columns
            this.createTime = x.createTime
            this.lastAccessTime = x.lastAccessTime
            this.name = x.name
            this.parameters = x.parameters
            this.partitionKeys = x.partitionKeys
            this.tableType = x.tableType
        }

        @PublishedApi
        internal fun build(): TableMetadata = TableMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
