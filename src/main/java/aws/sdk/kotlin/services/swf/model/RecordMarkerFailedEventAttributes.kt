/*
 * Immutable record of an optional RecordMarkerFailedCause, a Long id and a marker name, built
 * through its Builder via the companion invoke or copy. Equality, hashing and text output all go
 * through the three fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordMarkerFailedEventAttributes private constructor(builder: Builder) {
    /**
     * RecordMarkerFailedCause.SdkUnknown is a data class, so two causes made from the same string
     * compare equal here.
     */
    public val cause: RecordMarkerFailedCause? = builder.cause
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val markerName: String? = builder.markerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecordMarkerFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordMarkerFailedEventAttributes(")
        // Appends the cause using its toString. For example, a cause made from "x" prints as
        // cause=SdkUnknown(x).
        append("cause=$cause,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("markerName=$markerName")
        append(")")
    }

    /**
     * With every field null the hash is 0. For each set field, the running result is multiplied by
     * 31 and then that field's hash is added.
     */
    override fun hashCode(): Int {
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (markerName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordMarkerFailedEventAttributes

        if (cause != other.cause) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (markerName != other.markerName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecordMarkerFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: RecordMarkerFailedCause? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var markerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordMarkerFailedEventAttributes) : this() {
            this.cause = x.cause
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.markerName = x.markerName
        }

        @PublishedApi
        internal fun build(): RecordMarkerFailedEventAttributes = RecordMarkerFailedEventAttributes(this)

        // Returns the Builder unchanged, because no field here has a default to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
