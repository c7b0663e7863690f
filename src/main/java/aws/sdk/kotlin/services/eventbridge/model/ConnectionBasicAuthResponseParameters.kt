/*
 * Immutable value holding only an optional username, built through a Builder lambda via invoke or
 * copy. With no required field, build() always succeeds.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectionBasicAuthResponseParameters private constructor(builder: Builder) {
    public val username: String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectionBasicAuthResponseParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionBasicAuthResponseParameters(")
        // The username is printed unredacted.
        append("username=$username")
        append(")")
    }

    /**
     * Hash of the username, or 0 when it is null; equals compares the same single field.
     */
    override fun hashCode(): Int {
        var result = username?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionBasicAuthResponseParameters

        if (username != other.username) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionBasicAuthResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var username: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with this instance's username, so copy changes it only if the lambda
        // assigns a new one.
        @PublishedApi
        internal constructor(x: ConnectionBasicAuthResponseParameters) : this() {
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): ConnectionBasicAuthResponseParameters = ConnectionBasicAuthResponseParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
