/*
 * Holds the two optional inputs of a tag-value lookup, a key and a pagination token, as an
 * immutable object built through a nested mutable Builder. Callers fill the Builder inside a
 * lambda passed to invoke or copy, and build then reads each Builder field once into a read-only
 * property. equals, hashCode and toString all cover exactly those two properties.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTagValuesRequest private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val paginationToken: String? = builder.paginationToken

    public companion object {
        /**
         * Makes GetTagValuesRequest { key = ... } work: a fresh Builder is filled by the block and
         * built at once.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetTagValuesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTagValuesRequest(")
        append("key=$key,")
        append("paginationToken=$paginationToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a request with both fields null hashes to 0.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (paginationToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTagValuesRequest

        if (key != other.key) return false
        if (paginationToken != other.paginationToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetTagValuesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var paginationToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTagValuesRequest) : this() {
            this.key = x.key
            this.paginationToken = x.paginationToken
        }

        @PublishedApi
        internal fun build(): GetTagValuesRequest = GetTagValuesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
