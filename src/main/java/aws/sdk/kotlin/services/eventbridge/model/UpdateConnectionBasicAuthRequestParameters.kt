/*
 * Carries a username and password for a basic-auth connection update as an immutable object. Its
 * Builder has just the empty constructor, so instances come through invoke.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConnectionBasicAuthRequestParameters private constructor(builder: Builder) {
    public val password: String? = builder.password
    public val username: String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateConnectionBasicAuthRequestParameters = Builder().apply(block).build()
    }

    /**
     * The password is replaced by a fixed marker so it does not show up in printed output; the
     * username is printed.
     */
    override fun toString(): String = buildString {
        append("UpdateConnectionBasicAuthRequestParameters(")
        append("password=*** Sensitive Data Redacted ***,")
        append("username=$username")
        append(")")
    }

    /**
     * Unlike toString, the hash mixes in the password first, and a null counts as 0. For password
     * hash p and username hash u, this gives 31·p + u.
     */
    override fun hashCode(): Int {
        var result = password?.hashCode() ?: 0
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionBasicAuthRequestParameters

        if (password != other.password) return false
        if (username != other.username) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var password: String? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateConnectionBasicAuthRequestParameters = UpdateConnectionBasicAuthRequestParameters(this)
    }
}
