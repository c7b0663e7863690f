/*
 * Holds an immutable response with an optional nextToken string and an optional list of Session
 * values. It is built only by Builder.build, reached from the companion invoke or from copy, and
 * the constructor reads each builder field once. equals, hashCode and toString all use both fields
 * in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSessionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val sessions: List<Session>? = builder.sessions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSessionsResponse(")
        append("nextToken=$nextToken,")
        append("sessions=$sessions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list adds 0 and an empty list adds 1, so nextToken null with an empty list hashes
        // to 1.
        result = 31 * result + (sessions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionsResponse

        if (nextToken != other.nextToken) return false
        // Sessions compare in order, using each Session's own equals.
        if (sessions != other.sessions) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var sessions: List<Session>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSessionsResponse) : this() {
            this.nextToken = x.nextToken
            // The copy keeps the same sessions list reference as the source response.
            this.sessions = x.sessions
        }

        @PublishedApi
        internal fun build(): ListSessionsResponse = ListSessionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
