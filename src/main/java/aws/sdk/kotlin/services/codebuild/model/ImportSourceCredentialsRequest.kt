/*
 * Carries the input for importing source credentials: an auth type, a server type, an overwrite
 * flag, a token and a username, all nullable here. Instances are made only through Builder, either
 * fresh via invoke or from an existing request via copy, and the constructor reads each field
 * once. toString hides the token, but equals and hashCode still include it, so two requests that
 * print alike can still differ.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportSourceCredentialsRequest private constructor(builder: Builder) {
    public val authType: AuthType? = builder.authType
    public val serverType: ServerType? = builder.serverType
    public val shouldOverwrite: Boolean? = builder.shouldOverwrite
    public val token: String? = builder.token
    public val username: String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportSourceCredentialsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportSourceCredentialsRequest(")
        append("authType=$authType,")
        append("serverType=$serverType,")
        append("shouldOverwrite=$shouldOverwrite,")
        // The token is replaced by a fixed marker and never printed, whether it is set or null.
        append("token=*** Sensitive Data Redacted ***,")
        append("username=$username")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authType?.hashCode() ?: 0
        result = 31 * result + (serverType?.hashCode() ?: 0)
        // A null shouldOverwrite hashes as 0, unlike false, which has its own Boolean hash.
        result = 31 * result + (shouldOverwrite?.hashCode() ?: 0)
        // The token takes part in the hash even though it is hidden from toString.
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportSourceCredentialsRequest

        if (authType != other.authType) return false
        if (serverType != other.serverType) return false
        // null and false are different values here, so the two are unequal.
        if (shouldOverwrite != other.shouldOverwrite) return false
        if (token != other.token) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Builder(this) copies the token as well, so a copy keeps the credential unless the block
     * changes it.
     */
    public fun copy(block: Builder.() -> Unit = {}): ImportSourceCredentialsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authType: AuthType? = null
        public var serverType: ServerType? = null
        public var shouldOverwrite: Boolean? = null
        public var token: String? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportSourceCredentialsRequest) : this() {
            this.authType = x.authType
            this.serverType = x.serverType
            this.shouldOverwrite = x.shouldOverwrite
            // The token is carried into the new builder as the same reference.
            this.token = x.token
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): ImportSourceCredentialsRequest = ImportSourceCredentialsRequest(this)

        // Returns the builder unchanged; no field, including shouldOverwrite, is given a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
