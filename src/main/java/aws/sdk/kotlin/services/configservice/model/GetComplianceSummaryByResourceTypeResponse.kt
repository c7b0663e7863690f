/*
 * Wraps the list of per-resource-type compliance summaries returned for a summary request as an
 * immutable value. Values go into a mutable Builder through the companion invoke or copy. build()
 * passes the builder to the private constructor, which reads the list once. Equality follows List
 * rules, requiring the same elements in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceSummaryByResourceTypeResponse private constructor(builder: Builder) {
    public val complianceSummariesByResourceType: List<ComplianceSummaryByResourceType>? = builder.complianceSummariesByResourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryByResourceTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryByResourceTypeResponse(")
        append("complianceSummariesByResourceType=$complianceSummariesByResourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0, while an empty list yields 1 from the List hash contract, so the two
        // cases hash differently.
        var result = complianceSummariesByResourceType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceSummaryByResourceTypeResponse

        if (complianceSummariesByResourceType != other.complianceSummariesByResourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryByResourceTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceSummariesByResourceType: List<ComplianceSummaryByResourceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceSummaryByResourceTypeResponse) : this() {
            // Shares the list object of the source, so the copy and the original refer to the same
            // list.
            this.complianceSummariesByResourceType = x.complianceSummariesByResourceType
        }

        @PublishedApi
        internal fun build(): GetComplianceSummaryByResourceTypeResponse = GetComplianceSummaryByResourceTypeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
