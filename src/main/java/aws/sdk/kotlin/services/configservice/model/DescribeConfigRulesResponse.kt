/*
 * Immutable result holding a list of rule details and a pagination token, made only through the
 * nested Builder. The companion invoke runs a block on a fresh Builder, and build() passes that
 * builder to the private constructor, which reads each field once. copy() does the same, but
 * starts from a Builder preloaded with this instance's fields. equals, hashCode and toString cover
 * both fields and treat null as a value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigRulesResponse private constructor(builder: Builder) {
    /**
     * <p>The details about your AWS Config rules.</p>
     */
    public val configRules: List<ConfigRule>? = builder.configRules
    /**
     * The string that you use in a subsequent request to get the next page of results in a paginated response.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeConfigRulesResponse(")
        append("configRules=$configRules,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRules?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other runtime class are unequal, and the cast below relies on this check.
        if (other == null || this::class != other::class) return false

        other as DescribeConfigRulesResponse

        if (configRules != other.configRules) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigRulesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The details about your AWS Config rules.</p>
         */
        public var configRules: List<ConfigRule>? = null
        /**
         * The string that you use in a subsequent request to get the next page of results in a paginated response.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigRulesResponse) : this() {
            // Assigns references, so the copy shares the same configRules list as x.
            this.configRules = x.configRules
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigRulesResponse = DescribeConfigRulesResponse(this)

        // Returns this builder as is, since its block is empty.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigRulesResponse = Builder().apply(block).build()
    }
}
