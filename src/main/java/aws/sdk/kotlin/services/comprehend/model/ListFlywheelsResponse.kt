/*
 * Holds the result of a flywheel listing as an immutable value: a nullable list of flywheel
 * summaries and a continuation token. It is built only through the nested Builder, by invoke or
 * copy, with each property fixed at construction. Both fields take part in toString, hashCode and
 * equals, in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlywheelsResponse private constructor(builder: Builder) {
    public val flywheelSummaryList: List<FlywheelSummary>? = builder.flywheelSummaryList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFlywheelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFlywheelsResponse(")
        append("flywheelSummaryList=$flywheelSummaryList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing list contributes 0; the token is then added as 31*listHash+tokenHash, or
        // 31*listHash when the token is null.
        var result = flywheelSummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFlywheelsResponse

        // Two responses are equal only when both lists are null or both hold equal elements in the
        // same order, and the tokens match.
        if (flywheelSummaryList != other.flywheelSummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Makes a new response from this one's fields as changed by block; this object is left as it
     * was.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListFlywheelsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flywheelSummaryList: List<FlywheelSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFlywheelsResponse) : this() {
            this.flywheelSummaryList = x.flywheelSummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFlywheelsResponse = ListFlywheelsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
