/*
 * Summarizes compliance as an immutable value with an optional Instant timestamp and two optional
 * ComplianceContributorCount values. The nested Builder accepts either ready-made counts or blocks
 * that build them, and build passes the builder to the private constructor. invoke and copy are
 * the two public entry points, and copy seeds the builder with the current values. equals and
 * hashCode take the timestamp first and then both counts, relying on ComplianceContributorCount
 * for the nested comparisons.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ComplianceSummary private constructor(builder: Builder) {
    public val complianceSummaryTimestamp: Instant? = builder.complianceSummaryTimestamp
    /**
     * Nothing here relates this count to nonCompliantResourceCount; each can be set or left null
     * on its own.
     */
    public val compliantResourceCount: ComplianceContributorCount? = builder.compliantResourceCount
    public val nonCompliantResourceCount: ComplianceContributorCount? = builder.nonCompliantResourceCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComplianceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceSummary(")
        append("complianceSummaryTimestamp=$complianceSummaryTimestamp,")
        append("compliantResourceCount=$compliantResourceCount,")
        append("nonCompliantResourceCount=$nonCompliantResourceCount")
        append(")")
    }

    /**
     * Example: with only compliantResourceCount set, to a count whose hash is 5, the result is (31
     * * 0 + 5) * 31 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = complianceSummaryTimestamp?.hashCode() ?: 0
        result = 31 * result + (compliantResourceCount?.hashCode() ?: 0)
        result = 31 * result + (nonCompliantResourceCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceSummary

        if (complianceSummaryTimestamp != other.complianceSummaryTimestamp) return false
        if (compliantResourceCount != other.compliantResourceCount) return false
        if (nonCompliantResourceCount != other.nonCompliantResourceCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ComplianceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceSummaryTimestamp: Instant? = null
        public var compliantResourceCount: ComplianceContributorCount? = null
        public var nonCompliantResourceCount: ComplianceContributorCount? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComplianceSummary) : this() {
            this.complianceSummaryTimestamp = x.complianceSummaryTimestamp
            this.compliantResourceCount = x.compliantResourceCount
            this.nonCompliantResourceCount = x.nonCompliantResourceCount
        }

        @PublishedApi
        internal fun build(): ComplianceSummary = ComplianceSummary(this)

        // Each of these two helpers builds a fresh ComplianceContributorCount and overwrites only
        // its own field.
        public fun compliantResourceCount(block: ComplianceContributorCount.Builder.() -> Unit) {
            this.compliantResourceCount = ComplianceContributorCount.Builder().apply(block).build()
        }

        public fun nonCompliantResourceCount(block: ComplianceContributorCount.Builder.() -> Unit) {
            this.nonCompliantResourceCount = ComplianceContributorCount.Builder().apply(block).build()
        }

        // No defaults apply, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
