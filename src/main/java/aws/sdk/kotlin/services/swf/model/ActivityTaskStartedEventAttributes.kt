/*
 * Keeps an optional identity string and an optional scheduled event id in an immutable object that
 * only its Builder can create. The companion invoke and copy both run the caller's block on a
 * Builder and then call build, which passes the Builder to the private constructor so each field
 * is read once. The same two fields drive equality, hashing and toString.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityTaskStartedEventAttributes private constructor(builder: Builder) {
    public val identity: String? = builder.identity
    public val scheduledEventId: Long? = builder.scheduledEventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTaskStartedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivityTaskStartedEventAttributes(")
        append("identity=$identity,")
        append("scheduledEventId=$scheduledEventId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identity?.hashCode() ?: 0
        // Uses the usual 31-based fold and counts a null as 0. For example, a null identity and a
        // scheduledEventId of 5 give 31 * 0 + 5 = 5.
        result = 31 * result + (scheduledEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared, so the cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as ActivityTaskStartedEventAttributes

        if (identity != other.identity) return false
        if (scheduledEventId != other.scheduledEventId) return false

        return true
    }

    /**
     * Builder(this) starts from this object's values, so the block only sets what changes. The
     * receiver is left untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActivityTaskStartedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identity: String? = null
        public var scheduledEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivityTaskStartedEventAttributes) : this() {
            this.identity = x.identity
            this.scheduledEventId = x.scheduledEventId
        }

        @PublishedApi
        internal fun build(): ActivityTaskStartedEventAttributes = ActivityTaskStartedEventAttributes(this)

        // Returns the builder unchanged, because build accepts null in both fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
