/*
 * Carries the four optional inputs for listing custom key stores, built through a DSL-style
 * builder and immutable once built. invoke and copy both lead to Builder.build, which passes the
 * builder to the private constructor, and that constructor reads each var once. equals, hashCode
 * and toString cover all four fields, so two requests with the same values compare equal.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCustomKeyStoresRequest private constructor(builder: Builder) {
    public val customKeyStoreId: String? = builder.customKeyStoreId
    public val customKeyStoreName: String? = builder.customKeyStoreName
    public val limit: Int? = builder.limit
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCustomKeyStoresRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCustomKeyStoresRequest(")
        append("customKeyStoreId=$customKeyStoreId,")
        append("customKeyStoreName=$customKeyStoreName,")
        append("limit=$limit,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = customKeyStoreId?.hashCode() ?: 0
        result = 31 * result + (customKeyStoreName?.hashCode() ?: 0)
        // limit is added as its own Int value, with null counted as 0. For example, with only
        // limit = 5 set, the result goes 0, 0, 5, then 31 * 5 + 0 = 155.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCustomKeyStoresRequest

        if (customKeyStoreId != other.customKeyStoreId) return false
        if (customKeyStoreName != other.customKeyStoreName) return false
        if (limit != other.limit) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * Seeds a builder with this request's values, lets the block change some of them, and builds a
     * new request. With the default empty block, the result equals the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeCustomKeyStoresRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customKeyStoreId: String? = null
        public var customKeyStoreName: String? = null
        public var limit: Int? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCustomKeyStoresRequest) : this() {
            this.customKeyStoreId = x.customKeyStoreId
            this.customKeyStoreName = x.customKeyStoreName
            this.limit = x.limit
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeCustomKeyStoresRequest = DescribeCustomKeyStoresRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
