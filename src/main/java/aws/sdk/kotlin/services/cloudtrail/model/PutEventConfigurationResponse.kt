/*
 * Holds the result of an event configuration call. It has the same aggregation, context key
 * selector and size fields as the request, but its target fields are eventDataStoreArn and
 * trailArn instead of eventDataStore and trailName. All fields are nullable and unvalidated. The
 * class is built from a Builder and is immutable afterward. equals and hashCode compare every
 * field, and copy rebuilds the response with selected changes.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEventConfigurationResponse private constructor(builder: Builder) {
    public val aggregationConfigurations: List<AggregationConfiguration>? = builder.aggregationConfigurations
    public val contextKeySelectors: List<ContextKeySelector>? = builder.contextKeySelectors
    /**
     * Stored exactly as received from the builder, with no format check, and may be null.
     */
    public val eventDataStoreArn: String? = builder.eventDataStoreArn
    public val maxEventSize: MaxEventSize? = builder.maxEventSize
    public val trailArn: String? = builder.trailArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEventConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventConfigurationResponse(")
        append("aggregationConfigurations=$aggregationConfigurations,")
        append("contextKeySelectors=$contextKeySelectors,")
        append("eventDataStoreArn=$eventDataStoreArn,")
        append("maxEventSize=$maxEventSize,")
        append("trailArn=$trailArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aggregationConfigurations?.hashCode() ?: 0
        result = 31 * result + (contextKeySelectors?.hashCode() ?: 0)
        result = 31 * result + (eventDataStoreArn?.hashCode() ?: 0)
        result = 31 * result + (maxEventSize?.hashCode() ?: 0)
        // For example, if only trailArn is set, every earlier step yields 0, so the final hash is
        // 31 * 0 + trailArn.hashCode(), which is the string's own hash.
        result = 31 * result + (trailArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the fields in declaration order and returns false at the first difference, so all
     * five must match for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEventConfigurationResponse

        if (aggregationConfigurations != other.aggregationConfigurations) return false
        if (contextKeySelectors != other.contextKeySelectors) return false
        if (eventDataStoreArn != other.eventDataStoreArn) return false
        if (maxEventSize != other.maxEventSize) return false
        if (trailArn != other.trailArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutEventConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationConfigurations: List<AggregationConfiguration>? = null
        public var contextKeySelectors: List<ContextKeySelector>? = null
        public var eventDataStoreArn: String? = null
        public var maxEventSize: MaxEventSize? = null
        public var trailArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventConfigurationResponse) : this() {
            this.aggregationConfigurations = x.aggregationConfigurations
            this.contextKeySelectors = x.contextKeySelectors
            this.eventDataStoreArn = x.eventDataStoreArn
            this.maxEventSize = x.maxEventSize
            this.trailArn = x.trailArn
        }

        @PublishedApi
        internal fun build(): PutEventConfigurationResponse = PutEventConfigurationResponse(this)

        // Returns the builder unchanged, because no field requires a placeholder before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
