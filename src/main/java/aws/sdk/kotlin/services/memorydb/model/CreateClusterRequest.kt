/*
 * Collects the eleven nullable inputs for creating a cluster, from clusterName and nodeType to
 * tags and tlsEnabled, into an immutable value. A caller writes CreateClusterRequest { ... } or
 * copies an existing request. Either way a Builder is filled by the lambda, and build passes it to
 * the private constructor, which reads each field once. Nothing here enforces required fields or
 * formats, so a request with every field null builds without error. equals and hashCode cover all
 * eleven fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateClusterRequest private constructor(builder: Builder) {
    public val aclName: String? = builder.aclName
    public val clusterName: String? = builder.clusterName
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val multiRegionClusterName: String? = builder.multiRegionClusterName
    public val nodeType: String? = builder.nodeType
    public val parameterGroupName: String? = builder.parameterGroupName
    public val subnetGroupName: String? = builder.subnetGroupName
    public val tags: List<Tag>? = builder.tags
    /**
     * tlsEnabled is a nullable Boolean, so unset (null) is distinct from false in equals and
     * toString.
     */
    public val tlsEnabled: Boolean? = builder.tlsEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateClusterRequest = Builder().apply(block).build()
    }

    /**
     * Output lists the fields in declaration order with commas between them; an empty request
     * prints CreateClusterRequest(aclName=null,clusterName=null,...,tlsEnabled=null).
     */
    override fun toString(): String = buildString {
        append("CreateClusterRequest(")
        append("aclName=$aclName,")
        append("clusterName=$clusterName,")
        append("description=$description,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("multiRegionClusterName=$multiRegionClusterName,")
        append("nodeType=$nodeType,")
        append("parameterGroupName=$parameterGroupName,")
        append("subnetGroupName=$subnetGroupName,")
        append("tags=$tags,")
        append("tlsEnabled=$tlsEnabled")
        append(")")
    }

    /**
     * Uses the same 31-multiplier fold as the other models. With only clusterName set, hashing c,
     * the result is c * 31^9, because nine more fields follow it and each contributes a multiply
     * and a 0.
     */
    override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (tlsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another CreateClusterRequest gets past this check, so the cast below always
        // succeeds.
        if (other == null || this::class != other::class) return false

        other as CreateClusterRequest

        if (aclName != other.aclName) return false
        if (clusterName != other.clusterName) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false
        if (nodeType != other.nodeType) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (subnetGroupName != other.subnetGroupName) return false
        // tags equality is order sensitive, so the same Tag values in another order differ.
        if (tags != other.tags) return false
        if (tlsEnabled != other.tlsEnabled) return false

        return true
    }

    /**
     * Example: base.copy { clusterName = "b" } reuses the other ten values, including the same
     * tags list instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateClusterRequest = Builder(this).apply(block).build()

    /**
     * The builder's vars start at null and can be set in any order and any number of times; the
     * last assignment before build wins.
     */
    @SdkDsl
    public class Builder {
        public var aclName: String? = null
        public var clusterName: String? = null
        public var description: String? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var multiRegionClusterName: String? = null
        public var nodeType: String? = null
        public var parameterGroupName: String? = null
        public var subnetGroupName: String? = null
        public var tags: List<Tag>? = null
        public var tlsEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateClusterRequest) : this() {
            this.aclName = x.aclName
            this.clusterName = x.clusterName
            this.description = x.description
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.multiRegionClusterName = x.multiRegionClusterName
            this.nodeType = x.nodeType
            this.parameterGroupName = x.parameterGroupName
            this.subnetGroupName = x.subnetGroupName
            this.tags = x.tags
            this.tlsEnabled = x.tlsEnabled
        }

        @PublishedApi
        internal fun build(): CreateClusterRequest = CreateClusterRequest(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
