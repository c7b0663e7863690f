/*
 * Holds two required strings as an immutable value built through a nested Builder whose fields
 * start out null. The private constructor enforces the requirement: build throws
 * IllegalArgumentException from requireNotNull when either field is still null, and the message
 * names the missing field. correctErrors is the only path here that fills those gaps, and it has
 * to run before build for a partly set builder to succeed.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AzureConnectorConfiguration private constructor(builder: Builder) {
    /**
     * Checked first, so when both fields are null the exception names clientIdentifier.
     */
    public val clientIdentifier: String = requireNotNull(builder.clientIdentifier) { "A non-null value must be provided for clientIdentifier" }
    public val tenantIdentifier: String = requireNotNull(builder.tenantIdentifier) { "A non-null value must be provided for tenantIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AzureConnectorConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AzureConnectorConfiguration(")
        append("clientIdentifier=$clientIdentifier,")
        append("tenantIdentifier=$tenantIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null by construction, so hashCode is called on them directly with no
        // null fallback.
        var result = clientIdentifier.hashCode()
        result = 31 * result + tenantIdentifier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AzureConnectorConfiguration

        if (clientIdentifier != other.clientIdentifier) return false
        if (tenantIdentifier != other.tenantIdentifier) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AzureConnectorConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientIdentifier: String? = null
        public var tenantIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AzureConnectorConfiguration) : this() {
            this.clientIdentifier = x.clientIdentifier
            this.tenantIdentifier = x.tenantIdentifier
        }

        @PublishedApi
        internal fun build(): AzureConnectorConfiguration = AzureConnectorConfiguration(this)

        // Replaces only null fields with empty strings and keeps values already set, so a
        // following build passes the null checks; it returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            if (clientIdentifier == null) clientIdentifier = ""
            if (tenantIdentifier == null) tenantIdentifier = ""
            return this
        }
    }
}
