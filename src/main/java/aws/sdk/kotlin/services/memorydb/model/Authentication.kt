/*
 * Pairs a nullable password count with a nullable AuthenticationType. It is built and copied
 * through its Builder, and equals and hashCode cover both fields in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Authentication private constructor(builder: Builder) {
    public val passwordCount: Int? = builder.passwordCount
    public val type: AuthenticationType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Authentication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Authentication(")
        append("passwordCount=$passwordCount,")
        append("type=$type")
        append(")")
    }

    /**
     * passwordCount is used directly as its own hash. For example, passwordCount = 2 with type
     * null gives 2, then 31*2+0 = 62. A null count contributes 0, the same as a count of zero.
     */
    override fun hashCode(): Int {
        var result = passwordCount ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Authentication

        // Int? comparison is by value, so two instances each built with passwordCount = 2 match
        // here.
        if (passwordCount != other.passwordCount) return false
        // Because SdkUnknown is a data class, types from fromValue("x") in two separate calls
        // compare equal.
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Authentication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var passwordCount: Int? = null
        public var type: AuthenticationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Authentication) : this() {
            this.passwordCount = x.passwordCount
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Authentication = Authentication(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
