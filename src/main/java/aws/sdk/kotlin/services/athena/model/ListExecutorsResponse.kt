/*
 * Holds one page of executor summaries with an optional next-page token and a session id. Values
 * are set on a Builder, and build passes it to the private constructor. Each field is read once
 * there and cannot change afterwards. invoke and copy both reach build the same way; copy first
 * fills the builder from an existing response. equals, hashCode and toString cover all three
 * fields.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListExecutorsResponse private constructor(builder: Builder) {
    public val executorsSummary: List<ExecutorsSummary>? = builder.executorsSummary
    public val nextToken: String? = builder.nextToken
    public val sessionId: String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListExecutorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListExecutorsResponse(")
        append("executorsSummary=$executorsSummary,")
        append("nextToken=$nextToken,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash example: summaries null, token null, sessionId s gives 0, then 0, then 31*0 +
        // s.hashCode(), so the session id alone sets the hash.
        var result = executorsSummary?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListExecutorsResponse

        // The summary list is compared in order, element by element. Any difference in the list,
        // the token or the session id makes the responses unequal.
        if (executorsSummary != other.executorsSummary) return false
        if (nextToken != other.nextToken) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * The receiver stays unchanged; only the copy carries the changes made by block.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListExecutorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executorsSummary: List<ExecutorsSummary>? = null
        public var nextToken: String? = null
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListExecutorsResponse) : this() {
            this.executorsSummary = x.executorsSummary
            this.nextToken = x.nextToken
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): ListExecutorsResponse = ListExecutorsResponse(this)

        // Returns the builder as is, since all three fields are optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
