/*
 * Immutable request value holding a clusterId and a list of InstanceGroupModifyConfig entries,
 * both optional. It is produced by a Builder that the companion invoke fills or copy seeds from an
 * existing request. equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyInstanceGroupsRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val instanceGroups: List<InstanceGroupModifyConfig>? = builder.instanceGroups

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyInstanceGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyInstanceGroupsRequest(")
        append("clusterId=$clusterId,")
        append("instanceGroups=$instanceGroups")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        // The list is compared and hashed element by element in order, so reordering distinct
        // groups gives an unequal request.
        result = 31 * result + (instanceGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyInstanceGroupsRequest

        if (clusterId != other.clusterId) return false
        if (instanceGroups != other.instanceGroups) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyInstanceGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var instanceGroups: List<InstanceGroupModifyConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyInstanceGroupsRequest) : this() {
            this.clusterId = x.clusterId
            // The list reference is shared with the source rather than copied, so the new builder
            // and the original request point to the same list object.
            this.instanceGroups = x.instanceGroups
        }

        @PublishedApi
        internal fun build(): ModifyInstanceGroupsRequest = ModifyInstanceGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
