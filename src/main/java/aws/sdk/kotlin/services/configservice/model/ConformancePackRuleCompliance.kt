/*
 * Immutable record of three optional fields, any of which may be left null, produced by a Builder
 * lambda through invoke or copy. No field is checked, so build never fails because a value is
 * missing. equals, hashCode and toString each go through the fields in the same declared order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConformancePackRuleCompliance private constructor(builder: Builder) {
    public val complianceType: ConformancePackComplianceType? = builder.complianceType
    public val configRuleName: String? = builder.configRuleName
    public val controls: List<String>? = builder.controls

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackRuleCompliance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackRuleCompliance(")
        append("complianceType=$complianceType,")
        append("configRuleName=$configRuleName,")
        append("controls=$controls")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with every field null hashes to 0. Each later field
        // multiplies the running total by 31 before adding its own hash.
        var result = complianceType?.hashCode() ?: 0
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        result = 31 * result + (controls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackRuleCompliance

        if (complianceType != other.complianceType) return false
        if (configRuleName != other.configRuleName) return false
        // List equality compares elements in order, so instances whose lists hold equal contents
        // are equal even when the lists are different objects.
        if (controls != other.controls) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConformancePackRuleCompliance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceType: ConformancePackComplianceType? = null
        public var configRuleName: String? = null
        public var controls: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConformancePackRuleCompliance) : this() {
            this.complianceType = x.complianceType
            this.configRuleName = x.configRuleName
            // Assigns the same list reference and does not copy its elements.
            this.controls = x.controls
        }

        @PublishedApi
        internal fun build(): ConformancePackRuleCompliance = ConformancePackRuleCompliance(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
