/*
 * Bundles six nullable settings for a cluster update, five strings and one
 * ReplicaConfigurationRequest, into an immutable request. Callers fill the Builder directly, or
 * use the replicaConfiguration block to assemble the nested object in place. build then copies
 * each builder field into the instance once. copy re-enters the Builder from an existing request,
 * so one request can be derived from another. Equality, hashing and toString all cover the six
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateClusterRequest private constructor(builder: Builder) {
    public val aclName: String? = builder.aclName
    public val clusterName: String? = builder.clusterName
    public val description: String? = builder.description
    public val nodeType: String? = builder.nodeType
    public val parameterGroupName: String? = builder.parameterGroupName
    /**
     * Kept as the built ReplicaConfigurationRequest object. Its own equals and hashCode feed into
     * this request's equals and hashCode.
     */
    public val replicaConfiguration: ReplicaConfigurationRequest? = builder.replicaConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateClusterRequest(")
        append("aclName=$aclName,")
        append("clusterName=$clusterName,")
        append("description=$description,")
        append("nodeType=$nodeType,")
        append("parameterGroupName=$parameterGroupName,")
        append("replicaConfiguration=$replicaConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the six fields in order with multiplier 31, counting null as 0. For example, with
        // only aclName set to "a", the value is 97 multiplied by 31 five times, and Int overflow
        // wraps rather than throwing.
        var result = aclName?.hashCode() ?: 0
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (replicaConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class matching means only another UpdateClusterRequest can be equal. Any single
        // differing field, including a null against a non-null, makes the requests unequal.
        if (other == null || this::class != other::class) return false

        other as UpdateClusterRequest

        if (aclName != other.aclName) return false
        if (clusterName != other.clusterName) return false
        if (description != other.description) return false
        if (nodeType != other.nodeType) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (replicaConfiguration != other.replicaConfiguration) return false

        return true
    }

    /**
     * The copy starts with all six current values, and the nested replicaConfiguration object is
     * shared rather than rebuilt. The block can change any field without affecting this request.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aclName: String? = null
        public var clusterName: String? = null
        public var description: String? = null
        public var nodeType: String? = null
        public var parameterGroupName: String? = null
        public var replicaConfiguration: ReplicaConfigurationRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateClusterRequest) : this() {
            this.aclName = x.aclName
            this.clusterName = x.clusterName
            this.description = x.description
            this.nodeType = x.nodeType
            this.parameterGroupName = x.parameterGroupName
            this.replicaConfiguration = x.replicaConfiguration
        }

        @PublishedApi
        internal fun build(): UpdateClusterRequest = UpdateClusterRequest(this)

        // Each call starts from an empty ReplicaConfigurationRequest.Builder and replaces the
        // field. Earlier settings are discarded rather than merged, and this holds even when the
        // request was seeded by copy.
        public fun replicaConfiguration(block: ReplicaConfigurationRequest.Builder.() -> Unit) {
            this.replicaConfiguration = ReplicaConfigurationRequest.Builder().apply(block).build()
        }

        // Returns the builder unchanged, so every field, including clusterName, may still be null
        // after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
