/*
 * Holds one page of conformance pack status details and the token for the next page. Instances
 * exist only after Builder.build, reached through the companion invoke or copy, and are read-only
 * from then on. The two fields define equality, hashing and the text form.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConformancePackStatusResponse private constructor(builder: Builder) {
    public val conformancePackStatusDetails: List<ConformancePackStatusDetail>? = builder.conformancePackStatusDetails
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConformancePackStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConformancePackStatusResponse(")
        append("conformancePackStatusDetails=$conformancePackStatusDetails,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null details list and a null token give 0. An empty list and a null token give 31*1 +
        // 0 = 31.
        var result = conformancePackStatusDetails?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class, so the cast that follows always succeeds.
        if (other == null || this::class != other::class) return false

        other as DescribeConformancePackStatusResponse

        if (conformancePackStatusDetails != other.conformancePackStatusDetails) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block sees this response's values already in the builder and can overwrite any of them
     * before build.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeConformancePackStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackStatusDetails: List<ConformancePackStatusDetail>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConformancePackStatusResponse) : this() {
            this.conformancePackStatusDetails = x.conformancePackStatusDetails
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConformancePackStatusResponse = DescribeConformancePackStatusResponse(this)

        // Returns the builder unchanged, so build afterwards reflects only what the caller
        // assigned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
