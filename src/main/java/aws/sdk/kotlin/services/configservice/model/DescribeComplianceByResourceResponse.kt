/*
 * Carries one page of per-resource compliance results plus the token for the next page, as an
 * immutable value assembled by its nested Builder. The companion invoke fills an empty Builder,
 * while copy starts from an existing response and applies only the block's changes before building
 * a new one.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeComplianceByResourceResponse private constructor(builder: Builder) {
    val complianceByResources: List<ComplianceByResource>? = builder.complianceByResources
    val nextToken: String? = builder.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): DescribeComplianceByResourceResponse = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("DescribeComplianceByResourceResponse(")
        append("complianceByResources=$complianceByResources,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // Nulls hash as 0, so a response with both fields null hashes to 0 and equals any other
        // such response.
        var result = complianceByResources?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeComplianceByResourceResponse

        // Lists compare element by element, so two responses with equal entries in the same order
        // are equal even when they are different list objects.
        if (complianceByResources != other.complianceByResources) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeComplianceByResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var complianceByResources: List<ComplianceByResource>? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeComplianceByResourceResponse) : this() {
            this.complianceByResources = x.complianceByResources
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): DescribeComplianceByResourceResponse = DescribeComplianceByResourceResponse(this)

        // No fields need correcting; returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
