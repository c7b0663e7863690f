/*
 * Keys a ComplianceSummary by a resource type string, as an immutable value built through a nested
 * Builder. Callers use the companion invoke or copy, and each ends in build. The builder's
 * complianceSummary block constructs the summary through ComplianceSummary's own Builder. Equality
 * compares the summary first, which itself compares its timestamp and both contributor counts, and
 * then the type string.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComplianceSummaryByResourceType private constructor(builder: Builder) {
    public val complianceSummary: ComplianceSummary? = builder.complianceSummary
    /**
     * A plain String with no validation, like the field of the same name in ComplianceByResource.
     */
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComplianceSummaryByResourceType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceSummaryByResourceType(")
        append("complianceSummary=$complianceSummary,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complianceSummary?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceSummaryByResourceType

        if (complianceSummary != other.complianceSummary) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ComplianceSummaryByResourceType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceSummary: ComplianceSummary? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComplianceSummaryByResourceType) : this() {
            this.complianceSummary = x.complianceSummary
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ComplianceSummaryByResourceType = ComplianceSummaryByResourceType(this)

        // Replaces any summary set before rather than editing it, because the block runs on a new
        // builder.
        public fun complianceSummary(block: ComplianceSummary.Builder.() -> Unit) {
            this.complianceSummary = ComplianceSummary.Builder().apply(block).build()
        }

        // Returns the builder unchanged, since no field has a fallback.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
