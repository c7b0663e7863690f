/*
 * Immutable request value carrying an optional list of config rule names, built only through its
 * nested Builder via the companion invoke or copy. build passes the builder to the private
 * constructor, which reads the list once, and equals, hashCode and toString all use that single
 * field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRemediationConfigurationsRequest private constructor(builder: Builder) {
    public val configRuleNames: List<String>? = builder.configRuleNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRemediationConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRemediationConfigurationsRequest(")
        append("configRuleNames=$configRuleNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRuleNames?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects any other model type, even one holding an equal list.
        if (other == null || this::class != other::class) return false

        other as DescribeRemediationConfigurationsRequest

        // Lists compare by contents, so two separately built lists with the same names in the same
        // order are equal.
        if (configRuleNames != other.configRuleNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeRemediationConfigurationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRemediationConfigurationsRequest) : this() {
            this.configRuleNames = x.configRuleNames
        }

        @PublishedApi
        internal fun build(): DescribeRemediationConfigurationsRequest = DescribeRemediationConfigurationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
