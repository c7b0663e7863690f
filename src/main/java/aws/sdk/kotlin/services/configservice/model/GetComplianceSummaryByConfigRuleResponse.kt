/*
 * Wraps the compliance summary returned for config rules as an immutable value. A mutable Builder
 * collects the summary, either directly or through the nested-builder function. build() passes the
 * builder to the private constructor, which reads the summary once. Equality and hashing rest on
 * the summary alone: a null summary hashes to 0 and equals any other response whose summary is
 * also null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceSummaryByConfigRuleResponse private constructor(builder: Builder) {
    public val complianceSummary: ComplianceSummary? = builder.complianceSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceSummaryByConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceSummaryByConfigRuleResponse(")
        append("complianceSummary=$complianceSummary")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complianceSummary?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceSummaryByConfigRuleResponse

        if (complianceSummary != other.complianceSummary) return false

        return true
    }

    /**
     * With the default empty block, the result equals this response but is a separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetComplianceSummaryByConfigRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceSummary: ComplianceSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceSummaryByConfigRuleResponse) : this() {
            this.complianceSummary = x.complianceSummary
        }

        @PublishedApi
        internal fun build(): GetComplianceSummaryByConfigRuleResponse = GetComplianceSummaryByConfigRuleResponse(this)

        // Builds a new summary from the block on each call and replaces the field, so earlier
        // nested settings are lost.
        public fun complianceSummary(block: ComplianceSummary.Builder.() -> Unit) {
            this.complianceSummary = ComplianceSummary.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
