/*
 * Holds one page of configuration aggregators and the token for the following page. Callers get
 * instances from the companion invoke or from copy, and both end in Builder.build. The two
 * properties are fixed once construction finishes.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigurationAggregatorsResponse private constructor(builder: Builder) {
    public val configurationAggregators: List<ConfigurationAggregator>? = builder.configurationAggregators
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationAggregatorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationAggregatorsResponse(")
        append("configurationAggregators=$configurationAggregators,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Starting from the list hash and folding in the token with multiplier 31 makes the order
        // of fields matter. A list and a token that swapped roles would not generally collide.
        var result = configurationAggregators?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationAggregatorsResponse

        // Aggregators are matched position by position through their own equals.
        if (configurationAggregators != other.configurationAggregators) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationAggregatorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregators: List<ConfigurationAggregator>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigurationAggregatorsResponse) : this() {
            this.configurationAggregators = x.configurationAggregators
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationAggregatorsResponse = DescribeConfigurationAggregatorsResponse(this)

        // Makes no changes and returns the same builder, so call chains through it keep every
        // value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
