/*
 * Immutable value holding only an optional API key name, created through a Builder lambda via
 * invoke or copy. Since the one field is nullable, every build succeeds.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectionApiKeyAuthResponseParameters private constructor(builder: Builder) {
    public val apiKeyName: String? = builder.apiKeyName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectionApiKeyAuthResponseParameters = Builder().apply(block).build()
    }

    /**
     * Prints the name as it is, so whatever apiKeyName holds appears wherever this object is
     * printed.
     */
    override fun toString(): String = buildString {
        append("ConnectionApiKeyAuthResponseParameters(")
        append("apiKeyName=$apiKeyName")
        append(")")
    }

    /**
     * Equals the string's hash, or 0 when the name is null.
     */
    override fun hashCode(): Int {
        var result = apiKeyName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionApiKeyAuthResponseParameters

        if (apiKeyName != other.apiKeyName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionApiKeyAuthResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var apiKeyName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionApiKeyAuthResponseParameters) : this() {
            // Seeds the builder with the current name, so copy keeps it unless the lambda assigns
            // another.
            this.apiKeyName = x.apiKeyName
        }

        @PublishedApi
        internal fun build(): ConnectionApiKeyAuthResponseParameters = ConnectionApiKeyAuthResponseParameters(this)

        // Nothing is required, so the builder is returned untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
