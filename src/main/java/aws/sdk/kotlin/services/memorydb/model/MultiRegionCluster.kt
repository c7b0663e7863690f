/*
 * Holds the eight nullable properties of a MultiRegionCluster as an immutable record that is only
 * made through its Builder. MultiRegionCluster { ... } runs the block on an empty Builder and
 * calls build, while copy runs it on a Builder already seeded from an existing instance. No
 * property is required or checked, so any of the eight may be null after build. equals, hashCode
 * and toString all walk the same eight properties in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MultiRegionCluster private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * The list is taken by reference from the builder, so this record and the builder it came from
     * point at the same list object.
     */
    public val clusters: List<RegionalCluster>? = builder.clusters
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val multiRegionClusterName: String? = builder.multiRegionClusterName
    public val nodeType: String? = builder.nodeType
    public val status: String? = builder.status

    public companion object {
        /**
         * Being inline, this expands at the call site, which is why the Builder constructor and
         * build are internal yet marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): MultiRegionCluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MultiRegionCluster(")
        append("arn=$arn,")
        append("clusters=$clusters,")
        append("description=$description,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("multiRegionClusterName=$multiRegionClusterName,")
        append("nodeType=$nodeType,")
        append("status=$status")
        append(")")
    }

    /**
     * Each step multiplies the running total by 31 and adds the next property's hash, with null
     * counting as 0; if only arn is set, the result is arn's hash multiplied by 31 seven times,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (clusters?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using is keeps any object of another type from
        // counting as equal.
        if (other == null || this::class != other::class) return false

        other as MultiRegionCluster

        if (arn != other.arn) return false
        if (clusters != other.clusters) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false
        if (nodeType != other.nodeType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Values the block does not touch carry over from this instance, which itself stays unchanged
     * because its properties are read-only.
     */
    public fun copy(block: Builder.() -> Unit = {}): MultiRegionCluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var clusters: List<RegionalCluster>? = null
        public var description: String? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var multiRegionClusterName: String? = null
        public var nodeType: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MultiRegionCluster) : this() {
            this.arn = x.arn
            this.clusters = x.clusters
            this.description = x.description
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.multiRegionClusterName = x.multiRegionClusterName
            this.nodeType = x.nodeType
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): MultiRegionCluster = MultiRegionCluster(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
