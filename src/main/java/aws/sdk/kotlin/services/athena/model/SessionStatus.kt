/*
 * Describes a session's lifecycle as an immutable value: four optional Instant timestamps, an
 * optional SessionState and a reason string. The Builder collects the values, and the companion
 * invoke and copy run a lambda on it and then call build. The private constructor reads each field
 * once from the builder.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SessionStatus private constructor(builder: Builder) {
    public val endDateTime: Instant? = builder.endDateTime
    public val idleSinceDateTime: Instant? = builder.idleSinceDateTime
    public val lastModifiedDateTime: Instant? = builder.lastModifiedDateTime
    public val startDateTime: Instant? = builder.startDateTime
    /**
     * The only shown SessionState subtype is a data class, so states compare by their string
     * value. Two statuses built from the same state string are therefore equal in this field.
     */
    public val state: SessionState? = builder.state
    public val stateChangeReason: String? = builder.stateChangeReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SessionStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionStatus(")
        append("endDateTime=$endDateTime,")
        append("idleSinceDateTime=$idleSinceDateTime,")
        append("lastModifiedDateTime=$lastModifiedDateTime,")
        append("startDateTime=$startDateTime,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason")
        append(")")
    }

    /**
     * Combines the six fields in declaration order, multiplying by 31 before each addition and
     * treating null as 0. Because of this, field order matters: swapping two timestamps generally
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = endDateTime?.hashCode() ?: 0
        result = 31 * result + (idleSinceDateTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDateTime?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an object of any other type never compares equal.
        if (other == null || this::class != other::class) return false

        other as SessionStatus

        if (endDateTime != other.endDateTime) return false
        if (idleSinceDateTime != other.idleSinceDateTime) return false
        if (lastModifiedDateTime != other.lastModifiedDateTime) return false
        if (startDateTime != other.startDateTime) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SessionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Builder fields start as null, so any field the lambda does not set stays null in the
        // built SessionStatus.
        public var endDateTime: Instant? = null
        public var idleSinceDateTime: Instant? = null
        public var lastModifiedDateTime: Instant? = null
        public var startDateTime: Instant? = null
        public var state: SessionState? = null
        public var stateChangeReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionStatus) : this() {
            this.endDateTime = x.endDateTime
            this.idleSinceDateTime = x.idleSinceDateTime
            this.lastModifiedDateTime = x.lastModifiedDateTime
            this.startDateTime = x.startDateTime
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
        }

        @PublishedApi
        internal fun build(): SessionStatus = SessionStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
