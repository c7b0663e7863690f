/*
 * Holds the filter and paging inputs of a compliance-by-resource query as an immutable value built
 * through a nested mutable Builder. Callers either write the companion invoke DSL, which fills a
 * fresh Builder and calls build, or call copy, which seeds a Builder from an existing instance so
 * the block changes only the named fields and the original stays untouched. All five properties
 * are nullable and default to null, and equals, hashCode and toString cover every one of them.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeComplianceByResourceRequest private constructor(builder: Builder) {
    val complianceTypes: List<ComplianceType>? = builder.complianceTypes
    val limit: Int? = builder.limit
    val nextToken: String? = builder.nextToken
    val resourceId: String? = builder.resourceId
    val resourceType: String? = builder.resourceType

    inline fun copy(block: Builder.() -> Unit = {}): DescribeComplianceByResourceRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("DescribeComplianceByResourceRequest(")
        append("complianceTypes=$complianceTypes,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType)")
    }

    /**
     * Null fields count as 0 and limit adds its own value, so with only limit = 5 the result runs
     * 0, 5, 155, 4805, 148955.
     */
    override fun hashCode(): Int {
        var result = complianceTypes?.hashCode() ?: 0
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checking the runtime class first keeps the cast below from throwing on null or a foreign
        // type.
        if (javaClass != other?.javaClass) return false

        other as DescribeComplianceByResourceRequest

        if (complianceTypes != other.complianceTypes) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeComplianceByResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var complianceTypes: List<ComplianceType>? = null
        var limit: Int? = null
        var nextToken: String? = null
        var resourceId: String? = null
        var resourceType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeComplianceByResourceRequest) : this() {
            this.complianceTypes = x.complianceTypes
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }
        @PublishedApi
        internal fun build(): DescribeComplianceByResourceRequest = DescribeComplianceByResourceRequest(this)

        // No fields need correcting; returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
