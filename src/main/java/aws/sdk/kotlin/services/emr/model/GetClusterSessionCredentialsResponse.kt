/*
 * Combines optional Credentials with an optional expiry time, given as an Instant, in one
 * immutable response value. The private constructor reads both fields once from the Builder. The
 * Builder offers no lambda setter for credentials, so callers assign a ready Credentials object.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetClusterSessionCredentialsResponse private constructor(builder: Builder) {
    public val credentials: Credentials? = builder.credentials
    public val expiresAt: Instant? = builder.expiresAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetClusterSessionCredentialsResponse = Builder().apply(block).build()
    }

    /**
     * The string embeds the credentials object's own toString, so whatever that type prints
     * appears here too.
     */
    override fun toString(): String = buildString {
        append("GetClusterSessionCredentialsResponse(")
        append("credentials=$credentials,")
        append("expiresAt=$expiresAt")
        append(")")
    }

    override fun hashCode(): Int {
        var result = credentials?.hashCode() ?: 0
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares credentials first and then expiresAt, returning false at the first mismatch. Null
     * on both sides counts as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetClusterSessionCredentialsResponse

        if (credentials != other.credentials) return false
        if (expiresAt != other.expiresAt) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetClusterSessionCredentialsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var credentials: Credentials? = null
        public var expiresAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetClusterSessionCredentialsResponse) : this() {
            this.credentials = x.credentials
            this.expiresAt = x.expiresAt
        }

        @PublishedApi
        internal fun build(): GetClusterSessionCredentialsResponse = GetClusterSessionCredentialsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
