/*
 * Pairs an optional rule name string with an optional Compliance value in an immutable object
 * built through a nested Builder. The companion invoke starts from an empty builder and copy
 * starts from this instance's values. Both end in build, which hands the builder to the private
 * constructor. Equality and hashing cover the Compliance value first and the name second, and
 * Compliance in turn compares its type and contributor count.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComplianceByConfigRule private constructor(builder: Builder) {
    public val compliance: Compliance? = builder.compliance
    public val configRuleName: String? = builder.configRuleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComplianceByConfigRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceByConfigRule(")
        append("compliance=$compliance,")
        append("configRuleName=$configRuleName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = compliance?.hashCode() ?: 0
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceByConfigRule

        if (compliance != other.compliance) return false
        if (configRuleName != other.configRuleName) return false

        return true
    }

    /**
     * Calling it with no block gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ComplianceByConfigRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var compliance: Compliance? = null
        public var configRuleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComplianceByConfigRule) : this() {
            this.compliance = x.compliance
            this.configRuleName = x.configRuleName
        }

        @PublishedApi
        internal fun build(): ComplianceByConfigRule = ComplianceByConfigRule(this)

        // Assigns a Compliance built from scratch by the block, dropping any Compliance set
        // earlier on this builder.
        public fun compliance(block: Compliance.Builder.() -> Unit) {
            this.compliance = Compliance.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
