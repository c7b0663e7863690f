/*
 * Immutable OAuth settings: an endpoint string, an HTTP method, and two nested objects for client
 * and HTTP parameters, all optional. The Builder takes each one either as a ready value or, for
 * the two nested objects, through lambda functions that build them on the spot. build() then
 * passes the builder to the private constructor, which reads every field once. equals, hashCode
 * and toString cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectionOAuthResponseParameters private constructor(builder: Builder) {
    public val authorizationEndpoint: String? = builder.authorizationEndpoint
    public val clientParameters: ConnectionOAuthClientResponseParameters? = builder.clientParameters
    /**
     * ConnectionOAuthHttpMethod has SdkUnknown as its one variant, so equality on this field comes
     * down to the wrapped string.
     */
    public val httpMethod: ConnectionOAuthHttpMethod? = builder.httpMethod
    public val oAuthHttpParameters: ConnectionHttpParameters? = builder.oAuthHttpParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectionOAuthResponseParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionOAuthResponseParameters(")
        append("authorizationEndpoint=$authorizationEndpoint,")
        append("clientParameters=$clientParameters,")
        append("httpMethod=$httpMethod,")
        append("oAuthHttpParameters=$oAuthHttpParameters")
        append(")")
    }

    /**
     * Folds four hashes with factor 31, null counting as 0, and relies on the nested objects' own
     * hashCode for clientParameters and oAuthHttpParameters.
     */
    override fun hashCode(): Int {
        var result = authorizationEndpoint?.hashCode() ?: 0
        result = 31 * result + (clientParameters?.hashCode() ?: 0)
        result = 31 * result + (httpMethod?.hashCode() ?: 0)
        result = 31 * result + (oAuthHttpParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionOAuthResponseParameters

        if (authorizationEndpoint != other.authorizationEndpoint) return false
        if (clientParameters != other.clientParameters) return false
        if (httpMethod != other.httpMethod) return false
        if (oAuthHttpParameters != other.oAuthHttpParameters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionOAuthResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizationEndpoint: String? = null
        public var clientParameters: ConnectionOAuthClientResponseParameters? = null
        // httpMethod and authorizationEndpoint have no builder lambda and are assigned directly.
        public var httpMethod: ConnectionOAuthHttpMethod? = null
        public var oAuthHttpParameters: ConnectionHttpParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionOAuthResponseParameters) : this() {
            this.authorizationEndpoint = x.authorizationEndpoint
            this.clientParameters = x.clientParameters
            this.httpMethod = x.httpMethod
            this.oAuthHttpParameters = x.oAuthHttpParameters
        }

        @PublishedApi
        internal fun build(): ConnectionOAuthResponseParameters = ConnectionOAuthResponseParameters(this)

        // Builds a fresh nested object from the lambda and replaces whatever was stored; settings
        // on the earlier object are not carried over.
        public fun clientParameters(block: ConnectionOAuthClientResponseParameters.Builder.() -> Unit) {
            this.clientParameters = ConnectionOAuthClientResponseParameters.Builder().apply(block).build()
        }

        public fun oAuthHttpParameters(block: ConnectionHttpParameters.Builder.() -> Unit) {
            this.oAuthHttpParameters = ConnectionHttpParameters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
