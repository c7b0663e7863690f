/*
 * Carries one optional sessionId string for terminating a session. It is created through the
 * companion invoke or copy, each of which runs a caller block on a Builder and then builds. No
 * check runs at build time, so a request with a null sessionId can be constructed.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateSessionRequest private constructor(builder: Builder) {
    public val sessionId: String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TerminateSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateSessionRequest(")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the sessionId's own hash, or 0 when it is null, which keeps it consistent
        // with equals comparing only that field.
        var result = sessionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateSessionRequest

        if (sessionId != other.sessionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TerminateSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TerminateSessionRequest) : this() {
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): TerminateSessionRequest = TerminateSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
