/*
 * Records one compliance result tied to an account id, a region and a rule name, as an immutable
 * value. Instances come only from Builder.build, which is reached through the companion invoke or
 * copy. Each of these runs a configuration lambda on a Builder first. equals and hashCode compare
 * the same four fields, so equal instances hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateComplianceByConfigRule private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val awsRegion: String? = builder.awsRegion
    public val compliance: Compliance? = builder.compliance
    public val configRuleName: String? = builder.configRuleName

    public companion object {
        /**
         * Builds from an empty Builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): AggregateComplianceByConfigRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateComplianceByConfigRule(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion,")
        append("compliance=$compliance,")
        append("configRuleName=$configRuleName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (compliance?.hashCode() ?: 0)
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a null or different type returns false before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as AggregateComplianceByConfigRule

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false
        if (compliance != other.compliance) return false
        if (configRuleName != other.configRuleName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AggregateComplianceByConfigRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var awsRegion: String? = null
        public var compliance: Compliance? = null
        public var configRuleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateComplianceByConfigRule) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
            this.compliance = x.compliance
            this.configRuleName = x.configRuleName
        }

        @PublishedApi
        internal fun build(): AggregateComplianceByConfigRule = AggregateComplianceByConfigRule(this)

        // Builds a fresh Compliance from the nested block and replaces the current value. The
        // fields of an earlier compliance are not merged in.
        public fun compliance(block: Compliance.Builder.() -> Unit) {
            this.compliance = Compliance.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
