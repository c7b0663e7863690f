/*
 * Groups three optional lists of body, header and query-string parameters into one value that does
 * not change after construction. It is built through the nested Builder, either by the companion
 * invoke or by copy. This class stores the lists as given and does not copy them, so equality and
 * hashing compare the lists element by element using each element's own equals and hashCode.
 * Unlike the parameter classes, toString prints the lists in full, and each element prints through
 * its own toString, which masks body and header values.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains additional parameters for the connection.
 */
public class ConnectionHttpParameters private constructor(builder: Builder) {
    /**
     * Contains additional body string parameters for the connection.
     */
    public val bodyParameters: List<aws.sdk.kotlin.services.eventbridge.model.ConnectionBodyParameter>? =
        builder.bodyParameters

    /**
     * Contains additional header parameters for the connection.
     */
    public val headerParameters: List<aws.sdk.kotlin.services.eventbridge.model.ConnectionHeaderParameter>? =
        builder.headerParameters

    /**
     * Contains additional query string parameters for the connection.
     */
    public val queryStringParameters: List<aws.sdk.kotlin.services.eventbridge.model.ConnectionQueryStringParameter>? =
        builder.queryStringParameters

    override fun toString(): String = buildString {
        append("ConnectionHttpParameters(")
        // Each list prints through List.toString, so an unset list shows as null and an empty one
        // as [].
        append("bodyParameters=$bodyParameters,")
        append("headerParameters=$headerParameters,")
        append("queryStringParameters=$queryStringParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list and an empty list hash differently: null adds 0, while an empty list's
        // hashCode is 1 under the List contract.
        var result = bodyParameters?.hashCode() ?: 0
        result = 31 * result + (headerParameters?.hashCode() ?: 0)
        result = 31 * result + (queryStringParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionHttpParameters

        // List equality depends on order, so the same parameters in a different order make two
        // objects unequal, and a null list never equals an empty one.
        if (bodyParameters != other.bodyParameters) return false
        if (headerParameters != other.headerParameters) return false
        if (queryStringParameters != other.queryStringParameters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionHttpParameters {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConnectionHttpParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Contains additional body string parameters for the connection.
         */
        public var bodyParameters: List<aws.sdk.kotlin.services.eventbridge.model.ConnectionBodyParameter>? = null

        /**
         * Contains additional header parameters for the connection.
         */
        public var headerParameters: List<aws.sdk.kotlin.services.eventbridge.model.ConnectionHeaderParameter>? = null

        /**
         * Contains additional query string parameters for the connection.
         */
        public var queryStringParameters: List<aws.sdk.kotlin.services.eventbridge.model.ConnectionQueryStringParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionHttpParameters) : this() {
            // Takes the same list references as x, so a copy shares its lists with the original
            // unless the block assigns new ones.
            this.bodyParameters = x.bodyParameters
            this.headerParameters = x.headerParameters
            this.queryStringParameters = x.queryStringParameters
        }

        @PublishedApi
        internal fun build(): ConnectionHttpParameters = ConnectionHttpParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
