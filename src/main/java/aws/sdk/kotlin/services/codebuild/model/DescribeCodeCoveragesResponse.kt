/*
 * Holds one page of code-coverage results and the token for the next page. It uses the same
 * builder pattern as the request types: invoke or copy runs a lambda on a Builder, and build()
 * captures the two properties. Equality compares the list through List equality, which checks
 * elements in order, and then the token. hashCode combines both fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCodeCoveragesResponse private constructor(builder: Builder) {
    public val codeCoverages: List<CodeCoverage>? = builder.codeCoverages
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCodeCoveragesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCodeCoveragesResponse(")
        append("codeCoverages=$codeCoverages,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // List.hashCode depends on element order, which is consistent with the order-sensitive
        // list comparison in equals.
        var result = codeCoverages?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCodeCoveragesResponse

        if (codeCoverages != other.codeCoverages) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeCodeCoveragesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var codeCoverages: List<CodeCoverage>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCodeCoveragesResponse) : this() {
            // The list reference is passed through as it is, so a copy and its original hold the
            // same list object.
            this.codeCoverages = x.codeCoverages
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeCodeCoveragesResponse = DescribeCodeCoveragesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
