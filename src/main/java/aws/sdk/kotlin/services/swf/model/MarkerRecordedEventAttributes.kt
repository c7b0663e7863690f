/*
 * Immutable record of one optional Long id and two optional strings, details and markerName.
 * Instances come only from Builder.build, which is reached through the companion invoke or copy.
 * equals, hashCode and toString all cover the three fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MarkerRecordedEventAttributes private constructor(builder: Builder) {
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val details: String? = builder.details
    public val markerName: String? = builder.markerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MarkerRecordedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MarkerRecordedEventAttributes(")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("details=$details,")
        append("markerName=$markerName")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with null
     * counting as 0. For example, with only markerName = "a" set, the steps give 0, then 31*0+0 =
     * 0, then 31*0+97 = 97.
     */
    override fun hashCode(): Int {
        var result = decisionTaskCompletedEventId?.hashCode() ?: 0
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (markerName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MarkerRecordedEventAttributes

        // Long? values are compared by value here, so two boxed ids holding the same number
        // compare equal.
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (details != other.details) return false
        if (markerName != other.markerName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MarkerRecordedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var decisionTaskCompletedEventId: Long? = null
        public var details: String? = null
        public var markerName: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field from x, so copy changes only the fields its block sets.
        @PublishedApi
        internal constructor(x: MarkerRecordedEventAttributes) : this() {
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.details = x.details
            this.markerName = x.markerName
        }

        @PublishedApi
        internal fun build(): MarkerRecordedEventAttributes = MarkerRecordedEventAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
