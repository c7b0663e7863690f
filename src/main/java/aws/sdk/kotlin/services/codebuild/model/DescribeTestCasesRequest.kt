/*
 * Describes a paged test-case query for one report, with an optional filter, page size and
 * continuation token. The Builder takes values by direct property assignment or, for the filter
 * only, through a nested builder lambda. build() turns the collected values into read-only
 * properties. Equality and hashing use all four properties in declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTestCasesRequest private constructor(builder: Builder) {
    public val filter: TestCaseFilter? = builder.filter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val reportArn: String? = builder.reportArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTestCasesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeTestCasesRequest(")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("reportArn=$reportArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        // A null maxResults and a maxResults of 0 add the same amount to the hash; equals still
        // distinguishes them.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (reportArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTestCasesRequest

        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (reportArn != other.reportArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeTestCasesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: TestCaseFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var reportArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeTestCasesRequest) : this() {
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.reportArn = x.reportArn
        }

        @PublishedApi
        internal fun build(): DescribeTestCasesRequest = DescribeTestCasesRequest(this)

        // Builds a new filter from the lambda alone and replaces any filter already set, including
        // one carried over by copy. It does not start from the existing filter's values.
        public fun filter(block: TestCaseFilter.Builder.() -> Unit) {
            this.filter = TestCaseFilter.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
