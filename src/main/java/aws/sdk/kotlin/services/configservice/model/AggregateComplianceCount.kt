/*
 * Pairs a compliance summary with a group name as an immutable value. It is created only by
 * passing a Builder to the private constructor after a lambda configures that Builder through the
 * companion invoke or copy. equals and hashCode both use the two fields, so equal instances have
 * equal hashes.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateComplianceCount private constructor(builder: Builder) {
    public val complianceSummary: ComplianceSummary? = builder.complianceSummary
    public val groupName: String? = builder.groupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateComplianceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateComplianceCount(")
        append("complianceSummary=$complianceSummary,")
        append("groupName=$groupName")
        append(")")
    }

    override fun hashCode(): Int {
        // With complianceSummary null and a groupName hash of h, the result is 31 * 0 + h = h. If
        // both are null, the result is 0.
        var result = complianceSummary?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateComplianceCount

        if (complianceSummary != other.complianceSummary) return false
        if (groupName != other.groupName) return false

        return true
    }

    /**
     * Without a block this returns a new instance equal to this one, since the Builder starts from
     * both current fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregateComplianceCount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceSummary: ComplianceSummary? = null
        public var groupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateComplianceCount) : this() {
            this.complianceSummary = x.complianceSummary
            this.groupName = x.groupName
        }

        @PublishedApi
        internal fun build(): AggregateComplianceCount = AggregateComplianceCount(this)

        // Replaces complianceSummary with one built from the block on a fresh
        // ComplianceSummary.Builder. Any prior summary is discarded, not edited.
        public fun complianceSummary(block: ComplianceSummary.Builder.() -> Unit) {
            this.complianceSummary = ComplianceSummary.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
