/*
 * Groups the optional parameter sets for updating a connection's authorization: API key, basic,
 * OAuth, and the HTTP parameters sent on invocation. Each is a separately built immutable object
 * held by reference, and equality and hashing defer to those objects' own equals and hashCode. The
 * Builder offers a lambda setter for each nested type. The setter builds the nested object in
 * place, so callers can write one nested block instead of constructing each child themselves.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConnectionAuthRequestParameters private constructor(builder: Builder) {
    public val apiKeyAuthParameters: UpdateConnectionApiKeyAuthRequestParameters? = builder.apiKeyAuthParameters
    public val basicAuthParameters: UpdateConnectionBasicAuthRequestParameters? = builder.basicAuthParameters
    public val invocationHttpParameters: ConnectionHttpParameters? = builder.invocationHttpParameters
    public val oAuthParameters: UpdateConnectionOAuthRequestParameters? = builder.oAuthParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateConnectionAuthRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConnectionAuthRequestParameters(")
        append("apiKeyAuthParameters=$apiKeyAuthParameters,")
        append("basicAuthParameters=$basicAuthParameters,")
        append("invocationHttpParameters=$invocationHttpParameters,")
        append("oAuthParameters=$oAuthParameters")
        append(")")
    }

    /**
     * A null child counts as 0; otherwise the child's own hashCode enters, so two instances with
     * equal children hash alike.
     */
    override fun hashCode(): Int {
        var result = apiKeyAuthParameters?.hashCode() ?: 0
        result = 31 * result + (basicAuthParameters?.hashCode() ?: 0)
        result = 31 * result + (invocationHttpParameters?.hashCode() ?: 0)
        result = 31 * result + (oAuthParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionAuthRequestParameters

        if (apiKeyAuthParameters != other.apiKeyAuthParameters) return false
        if (basicAuthParameters != other.basicAuthParameters) return false
        if (invocationHttpParameters != other.invocationHttpParameters) return false
        if (oAuthParameters != other.oAuthParameters) return false

        return true
    }

    /**
     * The new Builder holds the same child references, so the copy shares those child objects
     * until the block replaces one.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateConnectionAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var apiKeyAuthParameters: UpdateConnectionApiKeyAuthRequestParameters? = null
        public var basicAuthParameters: UpdateConnectionBasicAuthRequestParameters? = null
        public var invocationHttpParameters: ConnectionHttpParameters? = null
        public var oAuthParameters: UpdateConnectionOAuthRequestParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionAuthRequestParameters) : this() {
            this.apiKeyAuthParameters = x.apiKeyAuthParameters
            this.basicAuthParameters = x.basicAuthParameters
            this.invocationHttpParameters = x.invocationHttpParameters
            this.oAuthParameters = x.oAuthParameters
        }

        @PublishedApi
        internal fun build(): UpdateConnectionAuthRequestParameters = UpdateConnectionAuthRequestParameters(this)

        // Each call builds a new child from an empty Builder and replaces the current one rather
        // than merging into it. For example, calling this with apiKeyName = "a" and then with
        // apiKeyValue = "b" leaves apiKeyName null.
        public fun apiKeyAuthParameters(block: UpdateConnectionApiKeyAuthRequestParameters.Builder.() -> Unit) {
            this.apiKeyAuthParameters = UpdateConnectionApiKeyAuthRequestParameters.Builder().apply(block).build()
        }

        public fun basicAuthParameters(block: UpdateConnectionBasicAuthRequestParameters.Builder.() -> Unit) {
            this.basicAuthParameters = UpdateConnectionBasicAuthRequestParameters.Builder().apply(block).build()
        }

        // Replaces like the other lambda setters. The field it assigns is the one for invocation,
        // not the OAuth HTTP parameters.
        public fun invocationHttpParameters(block: ConnectionHttpParameters.Builder.() -> Unit) {
            this.invocationHttpParameters = ConnectionHttpParameters.Builder().apply(block).build()
        }

        public fun oAuthParameters(block: UpdateConnectionOAuthRequestParameters.Builder.() -> Unit) {
            this.oAuthParameters = UpdateConnectionOAuthRequestParameters.Builder().apply(block).build()
        }

        // Returns the same Builder without changing any field, so build sees the values exactly as
        // set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
