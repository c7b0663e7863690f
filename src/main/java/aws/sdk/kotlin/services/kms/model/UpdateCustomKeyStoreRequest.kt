/*
 * Collects ten optional fields (two identifiers, a new name, a password and six proxy settings)
 * into an immutable object built through a DSL builder. Callers either set plain fields directly
 * or fill the nested credential through its own builder lambda. build then passes the builder to
 * the private constructor, which reads every field once. toString hides the password, but equals
 * and hashCode still include it, so two requests that differ only by password are unequal.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCustomKeyStoreRequest private constructor(builder: Builder) {
    public val cloudHsmClusterId: String? = builder.cloudHsmClusterId
    public val customKeyStoreId: String? = builder.customKeyStoreId
    /**
     * The password is stored as a plain String; only toString masks it.
     */
    public val keyStorePassword: String? = builder.keyStorePassword
    public val newCustomKeyStoreName: String? = builder.newCustomKeyStoreName
    public val xksProxyAuthenticationCredential: XksProxyAuthenticationCredentialType? = builder.xksProxyAuthenticationCredential
    public val xksProxyConnectivity: XksProxyConnectivityType? = builder.xksProxyConnectivity
    public val xksProxyUriEndpoint: String? = builder.xksProxyUriEndpoint
    public val xksProxyUriPath: String? = builder.xksProxyUriPath
    public val xksProxyVpcEndpointServiceName: String? = builder.xksProxyVpcEndpointServiceName
    public val xksProxyVpcEndpointServiceOwner: String? = builder.xksProxyVpcEndpointServiceOwner

    public companion object {
        /**
         * Example: UpdateCustomKeyStoreRequest { customKeyStoreId = "id";
         * xksProxyAuthenticationCredential { ... } } sets two fields and leaves the other eight
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateCustomKeyStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCustomKeyStoreRequest(")
        append("cloudHsmClusterId=$cloudHsmClusterId,")
        append("customKeyStoreId=$customKeyStoreId,")
        // A fixed marker replaces the password whether it is set or null, so its value never
        // appears through toString.
        append("keyStorePassword=*** Sensitive Data Redacted ***,")
        append("newCustomKeyStoreName=$newCustomKeyStoreName,")
        append("xksProxyAuthenticationCredential=$xksProxyAuthenticationCredential,")
        append("xksProxyConnectivity=$xksProxyConnectivity,")
        append("xksProxyUriEndpoint=$xksProxyUriEndpoint,")
        append("xksProxyUriPath=$xksProxyUriPath,")
        append("xksProxyVpcEndpointServiceName=$xksProxyVpcEndpointServiceName,")
        append("xksProxyVpcEndpointServiceOwner=$xksProxyVpcEndpointServiceOwner")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cloudHsmClusterId?.hashCode() ?: 0
        result = 31 * result + (customKeyStoreId?.hashCode() ?: 0)
        // Including the password keeps hashCode consistent with equals, which also compares it.
        result = 31 * result + (keyStorePassword?.hashCode() ?: 0)
        result = 31 * result + (newCustomKeyStoreName?.hashCode() ?: 0)
        result = 31 * result + (xksProxyAuthenticationCredential?.hashCode() ?: 0)
        result = 31 * result + (xksProxyConnectivity?.hashCode() ?: 0)
        result = 31 * result + (xksProxyUriEndpoint?.hashCode() ?: 0)
        result = 31 * result + (xksProxyUriPath?.hashCode() ?: 0)
        result = 31 * result + (xksProxyVpcEndpointServiceName?.hashCode() ?: 0)
        result = 31 * result + (xksProxyVpcEndpointServiceOwner?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means only another UpdateCustomKeyStoreRequest can be equal;
        // fields are then compared in declaration order, returning false at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as UpdateCustomKeyStoreRequest

        if (cloudHsmClusterId != other.cloudHsmClusterId) return false
        if (customKeyStoreId != other.customKeyStoreId) return false
        if (keyStorePassword != other.keyStorePassword) return false
        if (newCustomKeyStoreName != other.newCustomKeyStoreName) return false
        if (xksProxyAuthenticationCredential != other.xksProxyAuthenticationCredential) return false
        if (xksProxyConnectivity != other.xksProxyConnectivity) return false
        if (xksProxyUriEndpoint != other.xksProxyUriEndpoint) return false
        if (xksProxyUriPath != other.xksProxyUriPath) return false
        if (xksProxyVpcEndpointServiceName != other.xksProxyVpcEndpointServiceName) return false
        if (xksProxyVpcEndpointServiceOwner != other.xksProxyVpcEndpointServiceOwner) return false

        return true
    }

    /**
     * Calling xksProxyAuthenticationCredential { ... } inside the block builds a whole new
     * credential rather than editing the one carried over.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateCustomKeyStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudHsmClusterId: String? = null
        public var customKeyStoreId: String? = null
        // Builder fields start as null, and anything left unset reaches the built request as null
        // because correctErrors fills nothing in.
        public var keyStorePassword: String? = null
        public var newCustomKeyStoreName: String? = null
        public var xksProxyAuthenticationCredential: XksProxyAuthenticationCredentialType? = null
        public var xksProxyConnectivity: XksProxyConnectivityType? = null
        public var xksProxyUriEndpoint: String? = null
        public var xksProxyUriPath: String? = null
        public var xksProxyVpcEndpointServiceName: String? = null
        public var xksProxyVpcEndpointServiceOwner: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateCustomKeyStoreRequest) : this() {
            this.cloudHsmClusterId = x.cloudHsmClusterId
            this.customKeyStoreId = x.customKeyStoreId
            // The password is copied into the new builder, so copy carries it forward unless the
            // block overwrites it.
            this.keyStorePassword = x.keyStorePassword
            this.newCustomKeyStoreName = x.newCustomKeyStoreName
            this.xksProxyAuthenticationCredential = x.xksProxyAuthenticationCredential
            this.xksProxyConnectivity = x.xksProxyConnectivity
            this.xksProxyUriEndpoint = x.xksProxyUriEndpoint
            this.xksProxyUriPath = x.xksProxyUriPath
            this.xksProxyVpcEndpointServiceName = x.xksProxyVpcEndpointServiceName
            this.xksProxyVpcEndpointServiceOwner = x.xksProxyVpcEndpointServiceOwner
        }

        @PublishedApi
        internal fun build(): UpdateCustomKeyStoreRequest = UpdateCustomKeyStoreRequest(this)

        // Builds the nested credential from a lambda on a fresh builder and stores the result,
        // replacing any earlier value. Calling this twice keeps only the second result, with no
        // merging of fields.
        public fun xksProxyAuthenticationCredential(block: XksProxyAuthenticationCredentialType.Builder.() -> Unit) {
            this.xksProxyAuthenticationCredential = XksProxyAuthenticationCredentialType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
