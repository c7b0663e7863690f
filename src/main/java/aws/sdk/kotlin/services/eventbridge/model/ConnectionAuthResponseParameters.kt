/*
 * Immutable grouping of five optional parameter objects for API key, basic, OAuth, connectivity
 * and invocation HTTP settings. Each can be assigned as an already built object or filled through
 * a builder function that takes a lambda for the nested type. The outer lambda may call those
 * nested builder functions; each one builds its nested object immediately and stores it. The outer
 * build() then reads all five fields into the private constructor. No field is required, so
 * construction never fails here.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectionAuthResponseParameters private constructor(builder: Builder) {
    public val apiKeyAuthParameters: ConnectionApiKeyAuthResponseParameters? = builder.apiKeyAuthParameters
    public val basicAuthParameters: ConnectionBasicAuthResponseParameters? = builder.basicAuthParameters
    public val connectivityParameters: DescribeConnectionConnectivityParameters? = builder.connectivityParameters
    public val invocationHttpParameters: ConnectionHttpParameters? = builder.invocationHttpParameters
    public val oAuthParameters: ConnectionOAuthResponseParameters? = builder.oAuthParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectionAuthResponseParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionAuthResponseParameters(")
        append("apiKeyAuthParameters=$apiKeyAuthParameters,")
        append("basicAuthParameters=$basicAuthParameters,")
        append("connectivityParameters=$connectivityParameters,")
        append("invocationHttpParameters=$invocationHttpParameters,")
        append("oAuthParameters=$oAuthParameters")
        append(")")
    }

    /**
     * Combines the five nested objects' own hashCode results with factor 31 in declaration order;
     * a null nested object adds 0.
     */
    override fun hashCode(): Int {
        var result = apiKeyAuthParameters?.hashCode() ?: 0
        result = 31 * result + (basicAuthParameters?.hashCode() ?: 0)
        result = 31 * result + (connectivityParameters?.hashCode() ?: 0)
        result = 31 * result + (invocationHttpParameters?.hashCode() ?: 0)
        result = 31 * result + (oAuthParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionAuthResponseParameters

        // Delegates to each nested type's equals, so two instances match only when every nested
        // object compares equal by its own rules.
        if (apiKeyAuthParameters != other.apiKeyAuthParameters) return false
        if (basicAuthParameters != other.basicAuthParameters) return false
        if (connectivityParameters != other.connectivityParameters) return false
        if (invocationHttpParameters != other.invocationHttpParameters) return false
        if (oAuthParameters != other.oAuthParameters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionAuthResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var apiKeyAuthParameters: ConnectionApiKeyAuthResponseParameters? = null
        public var basicAuthParameters: ConnectionBasicAuthResponseParameters? = null
        public var connectivityParameters: DescribeConnectionConnectivityParameters? = null
        public var invocationHttpParameters: ConnectionHttpParameters? = null
        public var oAuthParameters: ConnectionOAuthResponseParameters? = null

        @PublishedApi
        internal constructor()

        // Reuses the nested objects by reference rather than rebuilding them, so copy with an
        // empty block shares them with the original.
        @PublishedApi
        internal constructor(x: ConnectionAuthResponseParameters) : this() {
            this.apiKeyAuthParameters = x.apiKeyAuthParameters
            this.basicAuthParameters = x.basicAuthParameters
            this.connectivityParameters = x.connectivityParameters
            this.invocationHttpParameters = x.invocationHttpParameters
            this.oAuthParameters = x.oAuthParameters
        }

        @PublishedApi
        internal fun build(): ConnectionAuthResponseParameters = ConnectionAuthResponseParameters(this)

        // Each call starts from an empty nested builder and replaces the stored object. Calling it
        // twice keeps only the second result, and nothing set earlier is merged in; the other four
        // functions below behave the same way.
        public fun apiKeyAuthParameters(block: ConnectionApiKeyAuthResponseParameters.Builder.() -> Unit) {
            this.apiKeyAuthParameters = ConnectionApiKeyAuthResponseParameters.Builder().apply(block).build()
        }

        public fun basicAuthParameters(block: ConnectionBasicAuthResponseParameters.Builder.() -> Unit) {
            this.basicAuthParameters = ConnectionBasicAuthResponseParameters.Builder().apply(block).build()
        }

        public fun connectivityParameters(block: DescribeConnectionConnectivityParameters.Builder.() -> Unit) {
            this.connectivityParameters = DescribeConnectionConnectivityParameters.Builder().apply(block).build()
        }

        public fun invocationHttpParameters(block: ConnectionHttpParameters.Builder.() -> Unit) {
            this.invocationHttpParameters = ConnectionHttpParameters.Builder().apply(block).build()
        }

        public fun oAuthParameters(block: ConnectionOAuthResponseParameters.Builder.() -> Unit) {
            this.oAuthParameters = ConnectionOAuthResponseParameters.Builder().apply(block).build()
        }

        // No field is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
