/*
 * Immutable request holding details, reason and taskToken, each nullable and taken from a Builder
 * without checks. The companion invoke builds from a DSL block run on a fresh Builder. copy seeds
 * the Builder from this instance first, so the block only overrides the fields it sets. equals and
 * hashCode use the three fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RespondActivityTaskFailedRequest private constructor(builder: Builder) {
    public val details: String? = builder.details
    public val reason: String? = builder.reason
    public val taskToken: String? = builder.taskToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RespondActivityTaskFailedRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RespondActivityTaskFailedRequest(")
        append("details=$details,")
        append("reason=$reason,")
        append("taskToken=$taskToken")
        append(")")
    }

    /**
     * Multiplies by 31 before adding each later field, with 0 for null. For example, details null,
     * reason = "a" and taskToken null gives 0, then 97, then 31*97 = 3007.
     */
    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (taskToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RespondActivityTaskFailedRequest

        if (details != other.details) return false
        if (reason != other.reason) return false
        if (taskToken != other.taskToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RespondActivityTaskFailedRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var details: String? = null
        public var reason: String? = null
        public var taskToken: String? = null

        @PublishedApi
        internal constructor()

        // Takes all three fields from the given instance so copy preserves values its block does
        // not set.
        @PublishedApi
        internal constructor(x: RespondActivityTaskFailedRequest) : this() {
            this.details = x.details
            this.reason = x.reason
            this.taskToken = x.taskToken
        }

        @PublishedApi
        internal fun build(): RespondActivityTaskFailedRequest = RespondActivityTaskFailedRequest(this)

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
