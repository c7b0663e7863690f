/*
 * Pairs a nullable group name with a nested compliance count object to form an immutable summary.
 * Building follows the same path as the other models: a DSL block fills a Builder, and build()
 * hands it to the private constructor. The builder also offers a nested DSL for the count.
 * Equality and hashing depend on the nested object's own equals and hashCode.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateConformancePackComplianceSummary private constructor(builder: Builder) {
    public val complianceSummary: AggregateConformancePackComplianceCount? = builder.complianceSummary
    public val groupName: String? = builder.groupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateConformancePackComplianceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateConformancePackComplianceSummary(")
        append("complianceSummary=$complianceSummary,")
        append("groupName=$groupName")
        append(")")
    }

    /**
     * The nested count contributes its own hash, so summaries whose counts match field by field
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = complianceSummary?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateConformancePackComplianceSummary

        if (complianceSummary != other.complianceSummary) return false
        if (groupName != other.groupName) return false

        return true
    }

    /**
     * The copy shares the same nested count object as this one unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregateConformancePackComplianceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceSummary: AggregateConformancePackComplianceCount? = null
        public var groupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateConformancePackComplianceSummary) : this() {
            this.complianceSummary = x.complianceSummary
            this.groupName = x.groupName
        }

        @PublishedApi
        internal fun build(): AggregateConformancePackComplianceSummary = AggregateConformancePackComplianceSummary(this)

        // Builds a fresh count from an empty builder and replaces the whole field. Nothing is
        // merged. For example, after copy, complianceSummary { compliantConformancePackCount = 5 }
        // leaves nonCompliantConformancePackCount null even if the original had a value.
        public fun complianceSummary(block: AggregateConformancePackComplianceCount.Builder.() -> Unit) {
            this.complianceSummary = AggregateConformancePackComplianceCount.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
