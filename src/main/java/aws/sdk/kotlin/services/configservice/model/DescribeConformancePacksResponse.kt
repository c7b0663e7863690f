/*
 * Holds an optional list of ConformancePackDetail objects and an optional token string as an
 * immutable value built only through its nested Builder. The companion invoke and copy both run a
 * caller block on a Builder and then call build. copy first fills the Builder from an existing
 * instance, so fields the block leaves alone keep their old values. Equality and hashing compare
 * both fields by value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConformancePacksResponse private constructor(builder: Builder) {
    public val conformancePackDetails: List<ConformancePackDetail>? = builder.conformancePackDetails
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConformancePacksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConformancePacksResponse(")
        append("conformancePackDetails=$conformancePackDetails,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, but an empty list hashes to 1 by the List contract, so the two
        // differ here. equals also treats them as unequal.
        var result = conformancePackDetails?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConformancePacksResponse

        if (conformancePackDetails != other.conformancePackDetails) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeConformancePacksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackDetails: List<ConformancePackDetail>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConformancePacksResponse) : this() {
            this.conformancePackDetails = x.conformancePackDetails
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConformancePacksResponse = DescribeConformancePacksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
