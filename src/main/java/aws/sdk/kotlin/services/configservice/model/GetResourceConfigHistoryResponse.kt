/*
 * Holds one page of configuration items and an optional nextToken as an immutable value created
 * through its Builder. The private constructor reads both Builder fields once, and copy seeds a
 * fresh Builder from this response before the caller's block runs.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetResourceConfigHistoryResponse private constructor(builder: Builder) {
    /**
     * Stored as the same list reference the Builder held, not a copy.
     */
    public val configurationItems: List<ConfigurationItem>? = builder.configurationItems
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetResourceConfigHistoryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourceConfigHistoryResponse(")
        append("configurationItems=$configurationItems,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Each ConfigurationItem's hash feeds the list hash in order, so reordering the same items
        // changes the result; a null list starts the sum at 0.
        var result = configurationItems?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetResourceConfigHistoryResponse

        if (configurationItems != other.configurationItems) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetResourceConfigHistoryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationItems: List<ConfigurationItem>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetResourceConfigHistoryResponse) : this() {
            // Only the list reference is carried over, so the copy and this response share one
            // list.
            this.configurationItems = x.configurationItems
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetResourceConfigHistoryResponse = GetResourceConfigHistoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
