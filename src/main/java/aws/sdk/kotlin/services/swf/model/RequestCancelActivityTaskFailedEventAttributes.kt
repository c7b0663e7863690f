/*
 * Immutable record of three nullable values filled from a DSL Builder with no checks. invoke and
 * copy both run a block on a Builder and then build. copy first seeds the Builder with the current
 * fields, so the block only sets what changes and the original instance is left as it was. equals
 * and hashCode compare the same three fields in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequestCancelActivityTaskFailedEventAttributes private constructor(builder: Builder) {
    public val activityId: String? = builder.activityId
    public val cause: RequestCancelActivityTaskFailedCause? = builder.cause
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestCancelActivityTaskFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestCancelActivityTaskFailedEventAttributes(")
        append("activityId=$activityId,")
        append("cause=$cause,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId")
        append(")")
    }

    /**
     * Combines the fields with the 31-multiplier scheme, using 0 for null. For example, with
     * activityId and cause null and decisionTaskCompletedEventId = 5, the steps give 0, then 0,
     * then 31*0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = activityId?.hashCode() ?: 0
        result = 31 * result + (cause?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestCancelActivityTaskFailedEventAttributes

        if (activityId != other.activityId) return false
        if (cause != other.cause) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RequestCancelActivityTaskFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityId: String? = null
        public var cause: RequestCancelActivityTaskFailedCause? = null
        public var decisionTaskCompletedEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestCancelActivityTaskFailedEventAttributes) : this() {
            this.activityId = x.activityId
            this.cause = x.cause
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
        }

        @PublishedApi
        internal fun build(): RequestCancelActivityTaskFailedEventAttributes = RequestCancelActivityTaskFailedEventAttributes(this)

        // No field is required here, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
