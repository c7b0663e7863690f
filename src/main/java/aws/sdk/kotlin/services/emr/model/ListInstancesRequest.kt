/*
 * Holds an immutable request with seven optional filter fields: cluster id, fleet id and fleet
 * type, group id, a list of group types, a list of instance states, and a marker. Any subset may
 * be set, and nothing here checks that the fields agree with one another. Requests are made by
 * Builder.build, reached from the companion invoke or from copy, and the constructor reads each
 * builder field once. toString, hashCode, equals and the copying builder constructor each list all
 * seven fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInstancesRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val instanceFleetId: String? = builder.instanceFleetId
    /**
     * A single InstanceFleetType value, unlike the group types, which are held as a list.
     */
    public val instanceFleetType: InstanceFleetType? = builder.instanceFleetType
    public val instanceGroupId: String? = builder.instanceGroupId
    /**
     * Both lists compare element by element and in order, so [A, B] and [B, A] give requests that
     * differ in equals and usually in hashCode.
     */
    public val instanceGroupTypes: List<InstanceGroupType>? = builder.instanceGroupTypes
    public val instanceStates: List<InstanceState>? = builder.instanceStates
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstancesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstancesRequest(")
        append("clusterId=$clusterId,")
        append("instanceFleetId=$instanceFleetId,")
        append("instanceFleetType=$instanceFleetType,")
        append("instanceGroupId=$instanceGroupId,")
        append("instanceGroupTypes=$instanceGroupTypes,")
        append("instanceStates=$instanceStates,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, and a null adds 0. With only
        // marker set, every earlier step stays 0, so the result is exactly marker.hashCode().
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (instanceFleetId?.hashCode() ?: 0)
        result = 31 * result + (instanceFleetType?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupId?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupTypes?.hashCode() ?: 0)
        result = 31 * result + (instanceStates?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListInstancesRequest

        if (clusterId != other.clusterId) return false
        if (instanceFleetId != other.instanceFleetId) return false
        if (instanceFleetType != other.instanceFleetType) return false
        if (instanceGroupId != other.instanceGroupId) return false
        if (instanceGroupTypes != other.instanceGroupTypes) return false
        if (instanceStates != other.instanceStates) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * The default empty block returns an equal request. A block that assigns, say, marker changes
     * only that field and keeps the other six.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var instanceFleetId: String? = null
        public var instanceFleetType: InstanceFleetType? = null
        public var instanceGroupId: String? = null
        public var instanceGroupTypes: List<InstanceGroupType>? = null
        public var instanceStates: List<InstanceState>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstancesRequest) : this() {
            this.clusterId = x.clusterId
            this.instanceFleetId = x.instanceFleetId
            this.instanceFleetType = x.instanceFleetType
            this.instanceGroupId = x.instanceGroupId
            this.instanceGroupTypes = x.instanceGroupTypes
            this.instanceStates = x.instanceStates
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstancesRequest = ListInstancesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
