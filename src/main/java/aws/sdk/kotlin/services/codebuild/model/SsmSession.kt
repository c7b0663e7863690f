package aws.sdk.kotlin.services.codebuild.model

/**
 * Information about a Session Manager session related to a build's debug session in CodeBuild .
 */
public class SsmSession private constructor(builder: Builder) {
    /**
     * The ID of the session.
     */
    public val sessionId: kotlin.String? = builder.sessionId

    /**
     * The URL for the Session Manager console to interact with a Systems Manager session.
     */
    public val streamUrl: kotlin.String? = builder.streamUrl

    /**
     * If CodeBuild provided a Session Manager session for an active debug session, the authentication token for that
     * session.
     */
    public val tokenValue: kotlin.String? = builder.tokenValue

    override fun toString(): kotlin.String = buildString {
        append("SsmSession(")
        append("sessionId=$sessionId,")
        append("streamUrl=$streamUrl,")
        // The token is replaced with a fixed marker so it does not appear in logs or string
        // output. sessionId and streamUrl are still printed.
        append("tokenValue=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * The token still takes part in hashing and in equals, so two sessions that differ only by
     * token are not equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (tokenValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SsmSession

        if (sessionId != other.sessionId) return false
        if (streamUrl != other.streamUrl) return false
        if (tokenValue != other.tokenValue) return false

        return true
    }

    /**
     * The copy carries the token along unless the block overrides it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SsmSession = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID of the session.
         */
        public var sessionId: kotlin.String? = null

        /**
         * The URL for the Session Manager console to interact with a Systems Manager session.
         */
        public var streamUrl: kotlin.String? = null

        /**
         * If CodeBuild provided a Session Manager session for an active debug session, the authentication token for that
         * session.
         */
        public var tokenValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SsmSession) : this() {
            this.sessionId = x.sessionId
            this.streamUrl = x.streamUrl
            this.tokenValue = x.tokenValue
        }

        @PublishedApi
        internal fun build(): SsmSession = SsmSession(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SsmSession = Builder().apply(block).build()
    }
}
