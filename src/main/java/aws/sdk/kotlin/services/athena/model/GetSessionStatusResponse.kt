/*
 * Pairs an optional session id with an optional SessionStatus in an immutable response. Both
 * fields are filled on a Builder inside invoke or copy and read once by the private constructor.
 * equals compares the two fields in declaration order, and hashCode folds them in that same order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSessionStatusResponse private constructor(builder: Builder) {
    public val sessionId: String? = builder.sessionId
    public val status: SessionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSessionStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSessionStatusResponse(")
        append("sessionId=$sessionId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        // Combines the hashes as 31 * hash(sessionId) + hash(status), with null counted as 0; a
        // null sessionId and a status hashing to 7 give 31 * 0 + 7 = 7.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSessionStatusResponse

        if (sessionId != other.sessionId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Keeps both current fields unless the block reassigns them.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSessionStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: String? = null
        public var status: SessionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSessionStatusResponse) : this() {
            this.sessionId = x.sessionId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetSessionStatusResponse = GetSessionStatusResponse(this)

        // Builds a new SessionStatus from an empty builder and replaces any status set earlier
        // instead of merging into it.
        public fun status(block: SessionStatus.Builder.() -> Unit) {
            this.status = SessionStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
