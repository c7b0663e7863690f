/*
 * Holds an immutable snapshot of an aggregator's settings and metadata, with every field nullable
 * so that absent values stay null. Instances come only from the nested Builder: the companion
 * invoke runs a caller's block on a fresh Builder, and copy runs it on a Builder preloaded from an
 * existing instance, then build passes the Builder to the private constructor, which reads each
 * field once. Equality, hashing and the string form all use the same eight fields, so two
 * instances with matching fields are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The details about the configuration aggregator, including information about source accounts,
 * regions, and metadata of the aggregator.
 */
public class ConfigurationAggregator private constructor(builder: Builder) {
    /**
     * Provides a list of source accounts and regions to be aggregated.
     */
    public val accountAggregationSources: List<AccountAggregationSource>? = builder.accountAggregationSources

    /**
     * An object that contains filters which can be used to limit the aggregation of data to specific resources.
     */
    public val aggregatorFilters: AggregatorFilters? = builder.aggregatorFilters

    /**
     * The Amazon Resource Name (ARN) of the aggregator.
     */
    public val configurationAggregatorArn: String? = builder.configurationAggregatorArn

    /**
     * The name of the aggregator.
     */
    public val configurationAggregatorName: String? = builder.configurationAggregatorName

    /**
     * The service that created the configuration aggregator.
     */
    public val createdBy: String? = builder.createdBy

    /**
     * The time stamp when the configuration aggregator was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The time of the last update.
     */
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime

    /**
     * Provides an organization and list of regions to be aggregated.
     */
    public val organizationAggregationSource: OrganizationAggregationSource? = builder.organizationAggregationSource

    /**
     * Each call starts from an empty Builder, so any field the block does not set stays null in
     * the result.
     */
    public companion object {
        /**
         * Invoke the DSL builder block and construct a new [ConfigurationAggregator] instance
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ConfigurationAggregator = Builder().apply(block).build()
    }

    /**
     * Null fields print as the word null, so an empty instance begins with
     * "ConfigurationAggregator(accountAggregationSources=null," and so on. Only the last field has
     * no trailing comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("ConfigurationAggregator(")
        append("accountAggregationSources=$accountAggregationSources,")
        append("aggregatorFilters=$aggregatorFilters,")
        append("configurationAggregatorArn=$configurationAggregatorArn,")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("createdBy=$createdBy,")
        append("creationTime=$creationTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("organizationAggregationSource=$organizationAggregationSource")
        append(")")
    }

    /**
     * Folds the field hashes in declaration order, using 0 for null. When every field is null the
     * result is 0, and when only organizationAggregationSource is set the result equals its own
     * hash. An earlier field is multiplied by 31 once per later field, so its term overflows and
     * wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = accountAggregationSources?.hashCode() ?: 0
        result = 31 * result + (aggregatorFilters?.hashCode() ?: 0)
        result = 31 * result + (configurationAggregatorArn?.hashCode() ?: 0)
        result = 31 * result + (configurationAggregatorName?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (organizationAggregationSource?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same eight fields that hashCode uses, which keeps equal instances at equal hash
     * codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check, together with the null check, makes the cast below unable to
        // fail.
        if (other == null || this::class != other::class) return false

        other as ConfigurationAggregator

        if (accountAggregationSources != other.accountAggregationSources) return false
        if (aggregatorFilters != other.aggregatorFilters) return false
        if (configurationAggregatorArn != other.configurationAggregatorArn) return false
        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (createdBy != other.createdBy) return false
        if (creationTime != other.creationTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (organizationAggregationSource != other.organizationAggregationSource) return false

        return true
    }

    /**
     * The Builder starts with every field of this instance and the block overrides only what it
     * sets. With the default empty block the result equals the original. Fields are assigned by
     * reference, so a list is shared with the original rather than duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ConfigurationAggregator = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Provides a list of source accounts and regions to be aggregated.
         */
        public var accountAggregationSources: List<AccountAggregationSource>? = null

        /**
         * An object that contains filters which can be used to limit the aggregation of data to specific resources.
         */
        public var aggregatorFilters: AggregatorFilters? = null

        /**
         * The Amazon Resource Name (ARN) of the aggregator.
         */
        public var configurationAggregatorArn: String? = null

        /**
         * The name of the aggregator.
         */
        public var configurationAggregatorName: String? = null

        /**
         * The service that created the configuration aggregator.
         */
        public var createdBy: String? = null

        /**
         * The time stamp when the configuration aggregator was created.
         */
        public var creationTime: Instant? = null

        /**
         * The time of the last update.
         */
        public var lastUpdatedTime: Instant? = null

        /**
         * Provides an organization and list of regions to be aggregated.
         */
        public var organizationAggregationSource: OrganizationAggregationSource? = null

        // It is marked PublishedApi so the public inline invoke and copy functions can call it
        // from callers' code.
        @PublishedApi
        internal constructor()

        // Copies each field by plain assignment. A field added to the class must also be added
        // here, or copy will silently reset it to null.
        @PublishedApi
        internal constructor(x: ConfigurationAggregator) : this() {
            this.accountAggregationSources = x.accountAggregationSources
            this.aggregatorFilters = x.aggregatorFilters
            this.configurationAggregatorArn = x.configurationAggregatorArn
            this.configurationAggregatorName = x.configurationAggregatorName
            this.createdBy = x.createdBy
            this.creationTime = x.creationTime
            this.lastUpdatedTime = x.lastUpdatedTime
            this.organizationAggregationSource = x.organizationAggregationSource
        }

        // Reading the Builder happens only inside the constructor, so changing the Builder after
        // build does not affect the instance it returned.
        @PublishedApi
        internal fun build(): ConfigurationAggregator = ConfigurationAggregator(this)

        /**
         * An object that contains filters which can be used to limit the aggregation of data to specific resources.
         */
        public fun aggregatorFilters(block: AggregatorFilters.Builder.() -> kotlin.Unit) {
            // Replaces the whole field with a newly built value. An earlier value is discarded
            // rather than merged with the block's settings.
            this.aggregatorFilters = AggregatorFilters.invoke(block)
        }

        /**
         * Provides an organization and list of regions to be aggregated.
         */
        public fun organizationAggregationSource(block: OrganizationAggregationSource.Builder.() -> kotlin.Unit) {
            // Like aggregatorFilters, this replaces any earlier value and does not add to it.
            this.organizationAggregationSource = OrganizationAggregationSource.invoke(block)
        }

        // Returns the same Builder with no field altered, so it can sit in a call chain before
        // build without changing the outcome.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
