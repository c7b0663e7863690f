/*
 * Holds one page of aggregate conformance-pack compliance entries plus the token that continues
 * the listing. Instances are immutable and are made only through the nested Builder. The companion
 * invoke or copy runs a lambda against a Builder, and build passes that Builder to the private
 * constructor, which reads each property once. Equality, hashing and toString all cover the same
 * two fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAggregateComplianceByConformancePacksResponse private constructor(builder: Builder) {
    public val aggregateComplianceByConformancePacks: List<AggregateComplianceByConformancePack>? = builder.aggregateComplianceByConformancePacks
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAggregateComplianceByConformancePacksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAggregateComplianceByConformancePacksResponse(")
        append("aggregateComplianceByConformancePacks=$aggregateComplianceByConformancePacks,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0 but an empty list adds 1, the hash of a list with no elements, so
        // null and emptyList() hash differently and also fail the equality check below.
        var result = aggregateComplianceByConformancePacks?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAggregateComplianceByConformancePacksResponse

        if (aggregateComplianceByConformancePacks != other.aggregateComplianceByConformancePacks) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * copy seeds a Builder with the current values, so the block only sets what changes; the list
     * is carried over by reference rather than duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeAggregateComplianceByConformancePacksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateComplianceByConformancePacks: List<AggregateComplianceByConformancePack>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAggregateComplianceByConformancePacksResponse) : this() {
            this.aggregateComplianceByConformancePacks = x.aggregateComplianceByConformancePacks
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAggregateComplianceByConformancePacksResponse = DescribeAggregateComplianceByConformancePacksResponse(this)

        // Returns the same builder with every field untouched, so a build after it yields exactly
        // what the caller set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
