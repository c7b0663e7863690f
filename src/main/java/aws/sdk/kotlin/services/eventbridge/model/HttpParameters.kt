/*
 * Carries optional HTTP header, path and query string parameters as two string maps and a list of
 * path values. Instances come from a Builder, through either the companion invoke or copy().
 * Equality and hashing delegate to the collections' own equals and hashCode.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpParameters private constructor(builder: Builder) {
    public val headerParameters: Map<String, String>? = builder.headerParameters
    public val pathParameterValues: List<String>? = builder.pathParameterValues
    public val queryStringParameters: Map<String, String>? = builder.queryStringParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpParameters(")
        append("headerParameters=$headerParameters,")
        append("pathParameterValues=$pathParameterValues,")
        append("queryStringParameters=$queryStringParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // Collection hashes come from their contents, so instances built from different but equal
        // maps and lists hash alike. For example, with only pathParameterValues set to hash v, the
        // result is 31·v.
        var result = headerParameters?.hashCode() ?: 0
        result = 31 * result + (pathParameterValues?.hashCode() ?: 0)
        result = 31 * result + (queryStringParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpParameters

        // Map and list equality compare contents. Entry order in the maps doesn't matter, but
        // order in pathParameterValues does.
        if (headerParameters != other.headerParameters) return false
        if (pathParameterValues != other.pathParameterValues) return false
        if (queryStringParameters != other.queryStringParameters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HttpParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var headerParameters: Map<String, String>? = null
        public var pathParameterValues: List<String>? = null
        public var queryStringParameters: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Keeps the same collection references, so copy() shares them with the source instance
        // unless the block assigns new ones.
        @PublishedApi
        internal constructor(x: HttpParameters) : this() {
            this.headerParameters = x.headerParameters
            this.pathParameterValues = x.pathParameterValues
            this.queryStringParameters = x.queryStringParameters
        }

        @PublishedApi
        internal fun build(): HttpParameters = HttpParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
