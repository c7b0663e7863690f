/*
 * Collects the settings for an event configuration call: aggregation configurations, context key
 * selectors, a maximum event size, and the event data store and trail name as strings. Every field
 * is optional. Nothing here checks which fields are set or whether they fit together, and
 * correctErrors adds no defaults. Values move from the Builder into this immutable class at
 * construction. copy reverses that path, so one field can change while the rest carry over.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEventConfigurationRequest private constructor(builder: Builder) {
    /**
     * The list is kept by reference from the builder. In equals, lists are compared element by
     * element in order, using each element's own equals.
     */
    public val aggregationConfigurations: List<AggregationConfiguration>? = builder.aggregationConfigurations
    public val contextKeySelectors: List<ContextKeySelector>? = builder.contextKeySelectors
    public val eventDataStore: String? = builder.eventDataStore
    /**
     * MaxEventSize values compare through SdkUnknown's data-class equality, so two requests whose
     * sizes wrap the same string are equal here.
     */
    public val maxEventSize: MaxEventSize? = builder.maxEventSize
    public val trailName: String? = builder.trailName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEventConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventConfigurationRequest(")
        append("aggregationConfigurations=$aggregationConfigurations,")
        append("contextKeySelectors=$contextKeySelectors,")
        append("eventDataStore=$eventDataStore,")
        append("maxEventSize=$maxEventSize,")
        append("trailName=$trailName")
        append(")")
    }

    /**
     * Folds the five field hashes in declaration order, each step computing 31 * result + field
     * hash with null counted as 0. For example, if every field is null the result is 0. Reordering
     * these lines changes the values produced, but they stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = aggregationConfigurations?.hashCode() ?: 0
        result = 31 * result + (contextKeySelectors?.hashCode() ?: 0)
        result = 31 * result + (eventDataStore?.hashCode() ?: 0)
        result = 31 * result + (maxEventSize?.hashCode() ?: 0)
        result = 31 * result + (trailName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEventConfigurationRequest

        if (aggregationConfigurations != other.aggregationConfigurations) return false
        if (contextKeySelectors != other.contextKeySelectors) return false
        if (eventDataStore != other.eventDataStore) return false
        if (maxEventSize != other.maxEventSize) return false
        if (trailName != other.trailName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutEventConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationConfigurations: List<AggregationConfiguration>? = null
        public var contextKeySelectors: List<ContextKeySelector>? = null
        public var eventDataStore: String? = null
        public var maxEventSize: MaxEventSize? = null
        public var trailName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with every field of the source. As a result, copy { trailName = "t" }
        // changes only trailName and keeps the other four fields.
        @PublishedApi
        internal constructor(x: PutEventConfigurationRequest) : this() {
            this.aggregationConfigurations = x.aggregationConfigurations
            this.contextKeySelectors = x.contextKeySelectors
            this.eventDataStore = x.eventDataStore
            this.maxEventSize = x.maxEventSize
            this.trailName = x.trailName
        }

        @PublishedApi
        internal fun build(): PutEventConfigurationRequest = PutEventConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
