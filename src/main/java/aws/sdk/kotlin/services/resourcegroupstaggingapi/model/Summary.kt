/*
 * Holds one row of compliance summary data: a last-updated string, a count of noncompliant
 * resources, a region, a resource type, a target ID and its TargetIdType. The values are gathered
 * in a mutable Builder and frozen into read-only properties when build calls the private
 * constructor. copy runs the same path starting from the current values, so a block can override a
 * few fields while the rest carry over.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Summary private constructor(builder: Builder) {
    public val lastUpdated: String? = builder.lastUpdated
    /**
     * Kept as a nullable Long, so a missing count stays null instead of becoming 0.
     */
    public val nonCompliantResources: Long? = builder.nonCompliantResources
    public val region: String? = builder.region
    public val resourceType: String? = builder.resourceType
    public val targetId: String? = builder.targetId
    public val targetIdType: TargetIdType? = builder.targetIdType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Summary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Summary(")
        append("lastUpdated=$lastUpdated,")
        append("nonCompliantResources=$nonCompliantResources,")
        append("region=$region,")
        append("resourceType=$resourceType,")
        append("targetId=$targetId,")
        append("targetIdType=$targetIdType")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from lastUpdated and folds in the next five fields in order. For example, hashes
        // 1 and 2 for the first two fields give 31 * 1 + 2 = 33 before region is added.
        var result = lastUpdated?.hashCode() ?: 0
        result = 31 * result + (nonCompliantResources?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        // When targetIdType is an SdkUnknown, which is a data class, two values wrapping the same
        // string hash and compare alike here.
        result = 31 * result + (targetIdType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Summary

        if (lastUpdated != other.lastUpdated) return false
        // Long? is compared by value here, so counts of 5 and 5 match even when they are held in
        // separate boxed objects.
        if (nonCompliantResources != other.nonCompliantResources) return false
        if (region != other.region) return false
        if (resourceType != other.resourceType) return false
        if (targetId != other.targetId) return false
        if (targetIdType != other.targetIdType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Summary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastUpdated: String? = null
        public var nonCompliantResources: Long? = null
        public var region: String? = null
        public var resourceType: String? = null
        public var targetId: String? = null
        public var targetIdType: TargetIdType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Summary) : this() {
            this.lastUpdated = x.lastUpdated
            this.nonCompliantResources = x.nonCompliantResources
            this.region = x.region
            this.resourceType = x.resourceType
            this.targetId = x.targetId
            this.targetIdType = x.targetIdType
        }

        @PublishedApi
        internal fun build(): Summary = Summary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
