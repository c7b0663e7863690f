/*
 * Immutable value with six nullable fields, one of them the sealed XksProxyConnectivityType and
 * the rest strings. It is built through the companion invoke or through copy, each of which runs a
 * lambda on a Builder and then calls build. Nothing is validated or defaulted here: the private
 * constructor takes every builder value as it is, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class XksProxyConfigurationType private constructor(builder: Builder) {
    public val accessKeyId: String? = builder.accessKeyId
    public val connectivity: XksProxyConnectivityType? = builder.connectivity
    public val uriEndpoint: String? = builder.uriEndpoint
    public val uriPath: String? = builder.uriPath
    public val vpcEndpointServiceName: String? = builder.vpcEndpointServiceName
    public val vpcEndpointServiceOwner: String? = builder.vpcEndpointServiceOwner

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): XksProxyConfigurationType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("XksProxyConfigurationType(")
        append("accessKeyId=$accessKeyId,")
        append("connectivity=$connectivity,")
        append("uriEndpoint=$uriEndpoint,")
        append("uriPath=$uriPath,")
        append("vpcEndpointServiceName=$vpcEndpointServiceName,")
        append("vpcEndpointServiceOwner=$vpcEndpointServiceOwner")
        append(")")
    }

    /**
     * Uses 31 as the multiplier and 0 for null, in field order. With only uriPath = "/p" set, its
     * hash is 1569, and the steps give 0, 0, 0, 1569, then 31*1569 = 48639, then 31*48639 =
     * 1507809.
     */
    override fun hashCode(): Int {
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (connectivity?.hashCode() ?: 0)
        result = 31 * result + (uriEndpoint?.hashCode() ?: 0)
        result = 31 * result + (uriPath?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpointServiceName?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpointServiceOwner?.hashCode() ?: 0)
        return result
    }

    /**
     * connectivity uses the equals of its own type. Two SdkUnknown wrappers of the same string are
     * data-class equal, so they do not make the configurations differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as XksProxyConfigurationType

        if (accessKeyId != other.accessKeyId) return false
        if (connectivity != other.connectivity) return false
        if (uriEndpoint != other.uriEndpoint) return false
        if (uriPath != other.uriPath) return false
        if (vpcEndpointServiceName != other.vpcEndpointServiceName) return false
        if (vpcEndpointServiceOwner != other.vpcEndpointServiceOwner) return false

        return true
    }

    /**
     * The block runs on a builder already holding every current value, so copy { uriPath = null }
     * clears only that field.
     */
    public fun copy(block: Builder.() -> Unit = {}): XksProxyConfigurationType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessKeyId: String? = null
        public var connectivity: XksProxyConnectivityType? = null
        public var uriEndpoint: String? = null
        public var uriPath: String? = null
        public var vpcEndpointServiceName: String? = null
        public var vpcEndpointServiceOwner: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: XksProxyConfigurationType) : this() {
            this.accessKeyId = x.accessKeyId
            this.connectivity = x.connectivity
            this.uriEndpoint = x.uriEndpoint
            this.uriPath = x.uriPath
            this.vpcEndpointServiceName = x.vpcEndpointServiceName
            this.vpcEndpointServiceOwner = x.vpcEndpointServiceOwner
        }

        @PublishedApi
        internal fun build(): XksProxyConfigurationType = XksProxyConfigurationType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
