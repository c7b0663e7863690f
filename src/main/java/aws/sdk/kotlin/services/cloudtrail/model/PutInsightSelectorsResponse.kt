/*
 * Carries the insight selectors and target ARNs returned after insight selectors are put, as an
 * immutable value built through the nested Builder. The companion invoke starts from an empty
 * builder and copy starts from this instance's values; each runs a caller block and then build.
 * Every field is nullable and stored exactly as the builder held it. Printing, hashing and
 * equality all read the four fields in the same order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutInsightSelectorsResponse private constructor(builder: Builder) {
    public val eventDataStoreArn: String? = builder.eventDataStoreArn
    public val insightSelectors: List<InsightSelector>? = builder.insightSelectors
    public val insightsDestination: String? = builder.insightsDestination
    public val trailArn: String? = builder.trailArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutInsightSelectorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutInsightSelectorsResponse(")
        append("eventDataStoreArn=$eventDataStoreArn,")
        // Lists are printed through their own toString, so the selectors appear in list order
        // inside the text.
        append("insightSelectors=$insightSelectors,")
        append("insightsDestination=$insightsDestination,")
        append("trailArn=$trailArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Begins from the ARN's hash, or 0 if it is null, then folds in each later field as total
        // times 31 plus that field's hash; four null fields give 0.
        var result = eventDataStoreArn?.hashCode() ?: 0
        result = 31 * result + (insightSelectors?.hashCode() ?: 0)
        result = 31 * result + (insightsDestination?.hashCode() ?: 0)
        result = 31 * result + (trailArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutInsightSelectorsResponse

        if (eventDataStoreArn != other.eventDataStoreArn) return false
        if (insightSelectors != other.insightSelectors) return false
        if (insightsDestination != other.insightsDestination) return false
        if (trailArn != other.trailArn) return false

        return true
    }

    /**
     * With the default empty block this returns a distinct instance that is equal to this one and
     * has the same hash.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutInsightSelectorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStoreArn: String? = null
        public var insightSelectors: List<InsightSelector>? = null
        public var insightsDestination: String? = null
        public var trailArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutInsightSelectorsResponse) : this() {
            this.eventDataStoreArn = x.eventDataStoreArn
            this.insightSelectors = x.insightSelectors
            this.insightsDestination = x.insightsDestination
            this.trailArn = x.trailArn
        }

        @PublishedApi
        internal fun build(): PutInsightSelectorsResponse = PutInsightSelectorsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
