/*
 * Wraps the single optional client ID returned for an OAuth connection as a value that does not
 * change after construction. It is created through the Builder by invoke or copy, and equality,
 * hashing and the string form all depend on that one field.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the Client Response parameters for the connection when OAuth is specified.
 */
public class ConnectionOAuthClientResponseParameters private constructor(builder: Builder) {
    /**
     * The client ID associated with the response to the connection request.
     */
    public val clientId: String? = builder.clientId

    override fun toString(): String = buildString {
        append("ConnectionOAuthClientResponseParameters(")
        // Unlike the body and header parameters, the client ID is printed unmasked, and a missing
        // one appears as clientId=null.
        append("clientId=$clientId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null client ID hashes to 0, the same value for every instance built without setting
        // it.
        var result = clientId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionOAuthClientResponseParameters

        if (clientId != other.clientId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionOAuthClientResponseParameters {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConnectionOAuthClientResponseParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The client ID associated with the response to the connection request.
         */
        public var clientId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionOAuthClientResponseParameters) : this() {
            // Because this copies the only field, copy with an empty block returns an equal
            // instance.
            this.clientId = x.clientId
        }

        @PublishedApi
        internal fun build(): ConnectionOAuthClientResponseParameters = ConnectionOAuthClientResponseParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
