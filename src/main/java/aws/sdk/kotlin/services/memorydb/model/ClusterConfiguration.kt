/*
 * Holds eight nullable cluster settings, including a list of ShardDetail, as an immutable value.
 * Values enter only through Builder, via the companion invoke or copy, and the private constructor
 * reads each builder field once at build time. toString, hashCode and equals cover all eight
 * fields in declaration order, so two configurations are equal only when every field matches,
 * nulls included.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterConfiguration private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val name: String? = builder.name
    public val nodeType: String? = builder.nodeType
    public val parameterGroupName: String? = builder.parameterGroupName
    /**
     * Unlike Cluster, shards here holds ShardDetail elements, not Shard.
     */
    public val shards: List<ShardDetail>? = builder.shards
    public val subnetGroupName: String? = builder.subnetGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterConfiguration = Builder().apply(block).build()
    }

    /**
     * Example output with only name set to n:
     * ClusterConfiguration(description=null,engine=null,engineVersion=null,name=n,nodeType=null,parameterGroupName=null,shards=null,subnetGroupName=null).
     */
    override fun toString(): String = buildString {
        append("ClusterConfiguration(")
        append("description=$description,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("name=$name,")
        append("nodeType=$nodeType,")
        append("parameterGroupName=$parameterGroupName,")
        append("shards=$shards,")
        append("subnetGroupName=$subnetGroupName")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null. With only
     * description set, hashing d, the result is d * 31^7, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (shards?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterConfiguration

        if (description != other.description) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (name != other.name) return false
        if (nodeType != other.nodeType) return false
        if (parameterGroupName != other.parameterGroupName) return false
        // List equality is order sensitive, so the same ShardDetail items in another order are
        // unequal.
        if (shards != other.shards) return false
        if (subnetGroupName != other.subnetGroupName) return false

        return true
    }

    /**
     * Keeps all eight current values unless the block reassigns them, and the shards list
     * reference is shared with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): ClusterConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var name: String? = null
        public var nodeType: String? = null
        public var parameterGroupName: String? = null
        public var shards: List<ShardDetail>? = null
        public var subnetGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClusterConfiguration) : this() {
            this.description = x.description
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.name = x.name
            this.nodeType = x.nodeType
            this.parameterGroupName = x.parameterGroupName
            this.shards = x.shards
            this.subnetGroupName = x.subnetGroupName
        }

        @PublishedApi
        internal fun build(): ClusterConfiguration = ClusterConfiguration(this)

        // Returns the same builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
