/*
 * Holds the two inputs of a request for one aggregated resource's configuration, an aggregator
 * name and a resource identifier, as an immutable value. Callers fill a mutable Builder through
 * the companion invoke or copy. build() then hands the builder to the private constructor, which
 * reads each field once, so later edits to the builder do not reach the built object. Equality and
 * hashing cover both fields, so two requests with the same name and an equal identifier compare
 * equal.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateResourceConfigRequest private constructor(builder: Builder) {
    public val configurationAggregatorName: String? = builder.configurationAggregatorName
    public val resourceIdentifier: AggregateResourceIdentifier? = builder.resourceIdentifier

    public companion object {
        /**
         * Runs the block on a fresh builder whose fields start as null, then builds. An empty
         * block yields a request with both fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateResourceConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateResourceConfigRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("resourceIdentifier=$resourceIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        // Fields are folded in declaration order with multiplier 31, and null counts as 0. Int
        // overflow wraps silently. With a null name and an identifier whose hash is h, the result
        // is 31*0+h = h.
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateResourceConfigRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (resourceIdentifier != other.resourceIdentifier) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this request's current values, so the block only
     * changes what it sets. The original request is left as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAggregateResourceConfigRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregatorName: String? = null
        public var resourceIdentifier: AggregateResourceIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateResourceConfigRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.resourceIdentifier = x.resourceIdentifier
        }

        @PublishedApi
        internal fun build(): GetAggregateResourceConfigRequest = GetAggregateResourceConfigRequest(this)

        // Builds a new identifier from the block and replaces any earlier value instead of merging
        // into it.
        public fun resourceIdentifier(block: AggregateResourceIdentifier.Builder.() -> Unit) {
            this.resourceIdentifier = AggregateResourceIdentifier.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
