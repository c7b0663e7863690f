/*
 * Holds a conformance pack's name, one page of its per-rule compliance entries and the token for
 * the next page. It is built like the other model types: the companion invoke or copy runs a block
 * on a Builder, and build passes the Builder to the private constructor. The name is nullable like
 * every other field, so a response may lack it. equals, hashCode and toString follow the field
 * order name, list, token.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConformancePackComplianceResponse private constructor(builder: Builder) {
    public val conformancePackName: String? = builder.conformancePackName
    public val conformancePackRuleComplianceList: List<ConformancePackRuleCompliance>? = builder.conformancePackRuleComplianceList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConformancePackComplianceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConformancePackComplianceResponse(")
        append("conformancePackName=$conformancePackName,")
        append("conformancePackRuleComplianceList=$conformancePackRuleComplianceList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folding order is name, list, token. With a null name, an empty list and a null token: 0,
        // then 31*0 + 1 = 1, then 31*1 + 0 = 31.
        var result = conformancePackName?.hashCode() ?: 0
        result = 31 * result + (conformancePackRuleComplianceList?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConformancePackComplianceResponse

        // Fields are checked in order, and the first mismatch returns false without comparing the
        // rest.
        if (conformancePackName != other.conformancePackName) return false
        if (conformancePackRuleComplianceList != other.conformancePackRuleComplianceList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Changing only the token, as in copy { nextToken = t }, keeps the same name and the same list
     * object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeConformancePackComplianceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackName: String? = null
        public var conformancePackRuleComplianceList: List<ConformancePackRuleCompliance>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Carries all three fields across so a copy starts out equal to its source.
        @PublishedApi
        internal constructor(x: DescribeConformancePackComplianceResponse) : this() {
            this.conformancePackName = x.conformancePackName
            this.conformancePackRuleComplianceList = x.conformancePackRuleComplianceList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConformancePackComplianceResponse = DescribeConformancePackComplianceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
