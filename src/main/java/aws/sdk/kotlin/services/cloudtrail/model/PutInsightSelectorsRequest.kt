/*
 * Holds the four optional inputs for putting insight selectors, naming the target either by
 * eventDataStore or by trailName, as an immutable value built through the nested Builder. The
 * companion invoke and copy both apply a caller block to a builder and call build, which passes
 * the builder to the private constructor. No field is validated here, so all four, or any mix of
 * them, may be null. toString, hashCode and equals cover the four fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutInsightSelectorsRequest private constructor(builder: Builder) {
    public val eventDataStore: String? = builder.eventDataStore
    public val insightSelectors: List<InsightSelector>? = builder.insightSelectors
    public val insightsDestination: String? = builder.insightsDestination
    public val trailName: String? = builder.trailName

    public companion object {
        /**
         * Runs the block on a builder whose fields all start as null, so any field the block does
         * not set stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): PutInsightSelectorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutInsightSelectorsRequest(")
        append("eventDataStore=$eventDataStore,")
        append("insightSelectors=$insightSelectors,")
        append("insightsDestination=$insightsDestination,")
        append("trailName=$trailName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventDataStore?.hashCode() ?: 0
        result = 31 * result + (insightSelectors?.hashCode() ?: 0)
        result = 31 * result + (insightsDestination?.hashCode() ?: 0)
        result = 31 * result + (trailName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Matches only an object of exactly the same runtime class, then compares the four fields
        // with ==, under which two nulls count as equal and lists compare element by element.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutInsightSelectorsRequest

        if (eventDataStore != other.eventDataStore) return false
        if (insightSelectors != other.insightSelectors) return false
        if (insightsDestination != other.insightsDestination) return false
        if (trailName != other.trailName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutInsightSelectorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStore: String? = null
        public var insightSelectors: List<InsightSelector>? = null
        public var insightsDestination: String? = null
        public var trailName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutInsightSelectorsRequest) : this() {
            this.eventDataStore = x.eventDataStore
            this.insightSelectors = x.insightSelectors
            this.insightsDestination = x.insightsDestination
            this.trailName = x.trailName
        }

        @PublishedApi
        internal fun build(): PutInsightSelectorsRequest = PutInsightSelectorsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
