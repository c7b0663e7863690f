/*
 * Carries the three optional values returned when a presigned notebook URL is created: a token,
 * its expiration as a Long, and the URL. Instances are immutable and are built only through the
 * nested Builder, via the companion invoke or copy. The string form hides the token, while
 * equality and hashing still use it.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePresignedNotebookUrlResponse private constructor(builder: Builder) {
    public val authToken: String? = builder.authToken
    public val authTokenExpirationTime: Long? = builder.authTokenExpirationTime
    public val notebookUrl: String? = builder.notebookUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePresignedNotebookUrlResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePresignedNotebookUrlResponse(")
        // Replaces the token value with a fixed marker, so logging this object does not print it.
        // The other two fields are printed as they are, including null.
        append("authToken=*** Sensitive Data Redacted ***,")
        append("authTokenExpirationTime=$authTokenExpirationTime,")
        append("notebookUrl=$notebookUrl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authToken?.hashCode() ?: 0
        // A null authToken contributes 0. If only the expiration is set to e, the result ends as
        // 31 * e.hashCode(), because the final URL step multiplies by 31 and adds 0.
        result = 31 * result + (authTokenExpirationTime?.hashCode() ?: 0)
        result = 31 * result + (notebookUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePresignedNotebookUrlResponse

        if (authToken != other.authToken) return false
        if (authTokenExpirationTime != other.authTokenExpirationTime) return false
        if (notebookUrl != other.notebookUrl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreatePresignedNotebookUrlResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authToken: String? = null
        public var authTokenExpirationTime: Long? = null
        public var notebookUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePresignedNotebookUrlResponse) : this() {
            this.authToken = x.authToken
            this.authTokenExpirationTime = x.authTokenExpirationTime
            this.notebookUrl = x.notebookUrl
        }

        @PublishedApi
        internal fun build(): CreatePresignedNotebookUrlResponse = CreatePresignedNotebookUrlResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
