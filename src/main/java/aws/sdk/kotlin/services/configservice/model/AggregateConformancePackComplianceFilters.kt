/*
 * Holds the optional filter values for conformance pack compliance: account, region, compliance
 * type and pack name. Each value may be null. A Builder gathers the values in a DSL block, and
 * build() freezes them into this immutable class through the private constructor. copy goes back
 * through a preloaded builder, and equals and hashCode treat two filter sets as the same when all
 * four fields match.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateConformancePackComplianceFilters private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val awsRegion: String? = builder.awsRegion
    public val complianceType: ComplianceType? = builder.complianceType
    public val conformancePackName: String? = builder.conformancePackName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateConformancePackComplianceFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateConformancePackComplianceFilters(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion,")
        append("complianceType=$complianceType,")
        append("conformancePackName=$conformancePackName")
        append(")")
    }

    /**
     * Hashes each string and the compliance type in declaration order, with 31 as the multiplier
     * and 0 for any unset field. Objects that are equal therefore hash the same and can be used as
     * map keys.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        result = 31 * result + (conformancePackName?.hashCode() ?: 0)
        return result
    }

    /**
     * Strings are compared by content and case, so account IDs that differ only in letter case do
     * not count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateConformancePackComplianceFilters

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false
        if (complianceType != other.complianceType) return false
        if (conformancePackName != other.conformancePackName) return false

        return true
    }

    /**
     * Takes this object's four values into a builder before the block runs. Setting one filter to
     * null in the block clears it in the copy only.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregateConformancePackComplianceFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var awsRegion: String? = null
        public var complianceType: ComplianceType? = null
        public var conformancePackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateConformancePackComplianceFilters) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
            this.complianceType = x.complianceType
            this.conformancePackName = x.conformancePackName
        }

        @PublishedApi
        internal fun build(): AggregateConformancePackComplianceFilters = AggregateConformancePackComplianceFilters(this)

        // Returns the builder as it is, because every filter is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
