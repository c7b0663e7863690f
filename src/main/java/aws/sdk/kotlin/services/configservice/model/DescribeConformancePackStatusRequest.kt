/*
 * Describes a request for conformance pack status, optionally limited to named packs and paged by
 * limit and token. The companion invoke and copy both fill a Builder and then build an immutable
 * instance. Every field is optional, and the builder leaves unset fields null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConformancePackStatusRequest private constructor(builder: Builder) {
    public val conformancePackNames: List<String>? = builder.conformancePackNames
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConformancePackStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConformancePackStatusRequest(")
        append("conformancePackNames=$conformancePackNames,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = conformancePackNames?.hashCode() ?: 0
        // The limit adds its own Int value, so with null names, limit 3 and a null token the steps
        // are 0, then 3, then 31*3 + 0 = 93.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConformancePackStatusRequest

        if (conformancePackNames != other.conformancePackNames) return false
        // Int? equality separates an unset limit (null) from an explicit 0.
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeConformancePackStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackNames: List<String>? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConformancePackStatusRequest) : this() {
            this.conformancePackNames = x.conformancePackNames
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        // Only this builder and the companion invoke or copy that call it can reach the private
        // constructor.
        @PublishedApi
        internal fun build(): DescribeConformancePackStatusRequest = DescribeConformancePackStatusRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
