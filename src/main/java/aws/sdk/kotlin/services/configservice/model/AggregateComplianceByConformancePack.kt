/*
 * Records a conformance pack's aggregated compliance for one account and region as an immutable
 * value. Fields flow one way: a lambda sets vars on a Builder, build hands the Builder to the
 * private constructor, and the constructor reads each var into a val. copy runs the same path from
 * a Builder seeded with an existing instance. equals, hashCode and toString each cover all four
 * fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateComplianceByConformancePack private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val awsRegion: String? = builder.awsRegion
    public val compliance: AggregateConformancePackCompliance? = builder.compliance
    public val conformancePackName: String? = builder.conformancePackName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateComplianceByConformancePack = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateComplianceByConformancePack(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion,")
        append("compliance=$compliance,")
        append("conformancePackName=$conformancePackName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields add 0. For example, with only conformancePackName set, the three leading
        // zeros leave the result equal to that name's hash.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (compliance?.hashCode() ?: 0)
        result = 31 * result + (conformancePackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateComplianceByConformancePack

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false
        // Delegates to AggregateConformancePackCompliance's own equals, so nested values are
        // compared by whatever that class defines.
        if (compliance != other.compliance) return false
        if (conformancePackName != other.conformancePackName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AggregateComplianceByConformancePack = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var awsRegion: String? = null
        public var compliance: AggregateConformancePackCompliance? = null
        public var conformancePackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateComplianceByConformancePack) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
            this.compliance = x.compliance
            this.conformancePackName = x.conformancePackName
        }

        @PublishedApi
        internal fun build(): AggregateComplianceByConformancePack = AggregateComplianceByConformancePack(this)

        // Each call builds a new AggregateConformancePackCompliance from an empty builder and
        // overwrites the field. Calling it twice therefore keeps only the second result.
        public fun compliance(block: AggregateConformancePackCompliance.Builder.() -> Unit) {
            this.compliance = AggregateConformancePackCompliance.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
