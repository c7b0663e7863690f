/*
 * Immutable holder for a required activityId, built through a DSL Builder. The companion invoke
 * and copy both run a block on a Builder and call build, which passes the Builder to the private
 * constructor. The constructor's null check on activityId throws if the id was never set.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequestCancelActivityTaskDecisionAttributes private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * activityId is null, so a built instance holds a non-null id.
     */
    public val activityId: String = requireNotNull(builder.activityId) { "A non-null value must be provided for activityId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestCancelActivityTaskDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestCancelActivityTaskDecisionAttributes(")
        append("activityId=$activityId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestCancelActivityTaskDecisionAttributes

        if (activityId != other.activityId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RequestCancelActivityTaskDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestCancelActivityTaskDecisionAttributes) : this() {
            this.activityId = x.activityId
        }

        @PublishedApi
        internal fun build(): RequestCancelActivityTaskDecisionAttributes = RequestCancelActivityTaskDecisionAttributes(this)

        // Replaces a missing activityId with an empty string and returns the same Builder, so a
        // later build passes the non-null check.
        internal fun correctErrors(): Builder {
            if (activityId == null) activityId = ""
            return this
        }
    }
}
