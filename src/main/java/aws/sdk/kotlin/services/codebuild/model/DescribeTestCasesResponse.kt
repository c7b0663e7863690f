/*
 * Holds one page of test-case results and an optional token for the next page. invoke and copy
 * fill a Builder through a lambda, and build() captures both properties. Equality requires
 * matching tokens and lists that are equal element by element in order, and the hash mixes the
 * same two fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTestCasesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val testCases: List<TestCase>? = builder.testCases

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTestCasesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeTestCasesResponse(")
        append("nextToken=$nextToken,")
        append("testCases=$testCases")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // List.hashCode follows element order and element hashes, so two responses with the same
        // cases in a different order hash differently and are also unequal.
        result = 31 * result + (testCases?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTestCasesResponse

        if (nextToken != other.nextToken) return false
        if (testCases != other.testCases) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeTestCasesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var testCases: List<TestCase>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeTestCasesResponse) : this() {
            this.nextToken = x.nextToken
            // The builder holds the same list reference as the source response rather than a
            // separate list.
            this.testCases = x.testCases
        }

        @PublishedApi
        internal fun build(): DescribeTestCasesResponse = DescribeTestCasesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
