/*
 * Gathers account sources, filters, a name, an organization source and tags into an immutable
 * value made through the nested Builder. invoke starts from an empty builder and copy starts from
 * an existing request. Both end in build, which passes the builder to the private constructor that
 * reads each field once. Every field may stay null, and the builder accepts any combination of set
 * fields, including none.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigurationAggregatorRequest private constructor(builder: Builder) {
    public val accountAggregationSources: List<AccountAggregationSource>? = builder.accountAggregationSources
    public val aggregatorFilters: AggregatorFilters? = builder.aggregatorFilters
    public val configurationAggregatorName: String? = builder.configurationAggregatorName
    public val organizationAggregationSource: OrganizationAggregationSource? = builder.organizationAggregationSource
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutConfigurationAggregatorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigurationAggregatorRequest(")
        append("accountAggregationSources=$accountAggregationSources,")
        append("aggregatorFilters=$aggregatorFilters,")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("organizationAggregationSource=$organizationAggregationSource,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // The five fields fold in declaration order with factor 31. For field hashes a, b, c, d, e
        // the result is (((a*31+b)*31+c)*31+d)*31+e in Int arithmetic, which wraps on overflow
        // rather than failing.
        var result = accountAggregationSources?.hashCode() ?: 0
        result = 31 * result + (aggregatorFilters?.hashCode() ?: 0)
        result = 31 * result + (configurationAggregatorName?.hashCode() ?: 0)
        result = 31 * result + (organizationAggregationSource?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and returns at the first mismatch. Lists compare by size and then by
     * elements in order, so the same sources in a different order make two requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfigurationAggregatorRequest

        if (accountAggregationSources != other.accountAggregationSources) return false
        if (aggregatorFilters != other.aggregatorFilters) return false
        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (organizationAggregationSource != other.organizationAggregationSource) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutConfigurationAggregatorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountAggregationSources: List<AccountAggregationSource>? = null
        public var aggregatorFilters: AggregatorFilters? = null
        public var configurationAggregatorName: String? = null
        public var organizationAggregationSource: OrganizationAggregationSource? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutConfigurationAggregatorRequest) : this() {
            // Each assignment copies a reference, so a request made by copy shares its lists with
            // the source request.
            this.accountAggregationSources = x.accountAggregationSources
            this.aggregatorFilters = x.aggregatorFilters
            this.configurationAggregatorName = x.configurationAggregatorName
            this.organizationAggregationSource = x.organizationAggregationSource
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutConfigurationAggregatorRequest = PutConfigurationAggregatorRequest(this)

        // Builds a new AggregatorFilters on each call, replacing any earlier filters rather than
        // merging into them.
        public fun aggregatorFilters(block: AggregatorFilters.Builder.() -> Unit) {
            this.aggregatorFilters = AggregatorFilters.Builder().apply(block).build()
        }

        // Uses the same pattern for the organization source: the block configures a fresh builder,
        // and its result overwrites whatever value was set before.
        public fun organizationAggregationSource(block: OrganizationAggregationSource.Builder.() -> Unit) {
            this.organizationAggregationSource = OrganizationAggregationSource.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
