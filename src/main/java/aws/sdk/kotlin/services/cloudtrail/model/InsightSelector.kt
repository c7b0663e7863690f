/*
 * Pairs an optional InsightType with an optional list of SourceEventCategory values, as an
 * immutable value built through a Builder. A lambda sets the Builder fields, and build() passes
 * the Builder to the private constructor. Equality and hashing use both fields in order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InsightSelector private constructor(builder: Builder) {
    public val eventCategories: List<SourceEventCategory>? = builder.eventCategories
    public val insightType: InsightType? = builder.insightType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InsightSelector = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InsightSelector(")
        append("eventCategories=$eventCategories,")
        append("insightType=$insightType")
        append(")")
    }

    /**
     * Computes 31 times the categories hash plus the type hash, counting a null as 0, so with both
     * fields null the result is 0.
     */
    override fun hashCode(): Int {
        var result = eventCategories?.hashCode() ?: 0
        result = 31 * result + (insightType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InsightSelector

        // Lists compare element by element in order, so reordered categories make two selectors
        // unequal.
        if (eventCategories != other.eventCategories) return false
        if (insightType != other.insightType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InsightSelector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Defaults to null, not to an empty list, and an unset list and an empty one are not
        // equal.
        public var eventCategories: List<SourceEventCategory>? = null
        public var insightType: InsightType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InsightSelector) : this() {
            this.eventCategories = x.eventCategories
            this.insightType = x.insightType
        }

        @PublishedApi
        internal fun build(): InsightSelector = InsightSelector(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
