/*
 * Holds the authentication type together with a list of passwords. Construction, copy and equality
 * follow the Builder pattern used by the other models, except that toString hides the passwords.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AuthenticationMode private constructor(builder: Builder) {
    public val passwords: List<String>? = builder.passwords
    public val type: AuthenticationType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AuthenticationMode = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuthenticationMode(")
        // Prints a fixed marker instead of the passwords. Two instances can therefore print the
        // same text while equals and hashCode, which both include the passwords, tell them apart.
        append("passwords=*** Sensitive Data Redacted ***,")
        append("type=$type")
        append(")")
    }

    /**
     * The passwords list takes part in the hash, so equal password lists in the same order give
     * equal hashes. Null counts as 0.
     */
    override fun hashCode(): Int {
        var result = passwords?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuthenticationMode

        if (passwords != other.passwords) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Called with no block, the copy holds the same passwords list object as the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): AuthenticationMode = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var passwords: List<String>? = null
        public var type: AuthenticationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuthenticationMode) : this() {
            this.passwords = x.passwords
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): AuthenticationMode = AuthenticationMode(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
