/*
 * Holds one conformance pack's compliance result as an immutable value: a compliance type plus
 * three nullable rule counts. Callers fill a Builder inside a DSL block, either through the
 * companion invoke or through copy. build() then passes the builder to the private constructor,
 * which reads each field once. After that the object never changes, and equals and hashCode
 * compare all four fields by value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateConformancePackCompliance private constructor(builder: Builder) {
    public val complianceType: ConformancePackComplianceType? = builder.complianceType
    public val compliantRuleCount: Int? = builder.compliantRuleCount
    public val nonCompliantRuleCount: Int? = builder.nonCompliantRuleCount
    public val totalRuleCount: Int? = builder.totalRuleCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateConformancePackCompliance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateConformancePackCompliance(")
        append("complianceType=$complianceType,")
        append("compliantRuleCount=$compliantRuleCount,")
        append("nonCompliantRuleCount=$nonCompliantRuleCount,")
        append("totalRuleCount=$totalRuleCount")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. For
     * example, a null type with counts 3, 1 and 4 gives ((0*31+3)*31+1)*31+4 = 2918. A null count
     * and a zero count therefore hash alike, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = complianceType?.hashCode() ?: 0
        result = 31 * result + (compliantRuleCount ?: 0)
        result = 31 * result + (nonCompliantRuleCount ?: 0)
        result = 31 * result + (totalRuleCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check lets the unchecked cast below go through.
        if (other == null || this::class != other::class) return false

        other as AggregateConformancePackCompliance

        if (complianceType != other.complianceType) return false
        if (compliantRuleCount != other.compliantRuleCount) return false
        if (nonCompliantRuleCount != other.nonCompliantRuleCount) return false
        if (totalRuleCount != other.totalRuleCount) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only sets what changes. This
     * object stays as it is, and the result is a new instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregateConformancePackCompliance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceType: ConformancePackComplianceType? = null
        public var compliantRuleCount: Int? = null
        public var nonCompliantRuleCount: Int? = null
        public var totalRuleCount: Int? = null

        // These constructors are internal, so outside code reaches them only through invoke and
        // copy. @PublishedApi is what lets public inline code call them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateConformancePackCompliance) : this() {
            this.complianceType = x.complianceType
            this.compliantRuleCount = x.compliantRuleCount
            this.nonCompliantRuleCount = x.nonCompliantRuleCount
            this.totalRuleCount = x.totalRuleCount
        }

        @PublishedApi
        internal fun build(): AggregateConformancePackCompliance = AggregateConformancePackCompliance(this)

        // Returns the builder unchanged, because none of these fields is required and build() has
        // nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
