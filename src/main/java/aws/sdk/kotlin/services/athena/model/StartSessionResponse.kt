/*
 * Returns the result of starting a session, an optional session ID and an optional SessionState,
 * as an immutable value. It is built via the Builder from the companion invoke or from copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSessionResponse private constructor(builder: Builder) {
    public val sessionId: String? = builder.sessionId
    /**
     * SessionState equality rests on its string value. Responses with equal IDs and equal state
     * strings therefore compare equal.
     */
    public val state: SessionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSessionResponse(")
        append("sessionId=$sessionId,")
        append("state=$state")
        append(")")
    }

    /**
     * The hash is 31 * hash(sessionId) + hash(state), with each null taken as 0, so when both are
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSessionResponse

        if (sessionId != other.sessionId) return false
        if (state != other.state) return false

        return true
    }

    /**
     * copy keeps sessionId and state unless the lambda assigns new ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: String? = null
        public var state: SessionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSessionResponse) : this() {
            this.sessionId = x.sessionId
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): StartSessionResponse = StartSessionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
