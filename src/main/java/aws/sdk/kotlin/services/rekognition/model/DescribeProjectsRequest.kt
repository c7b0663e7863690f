/*
 * Holds four nullable inputs as an immutable request value: a CustomizationFeature list, an Int
 * maxResults, a nextToken string and a list of project names. Values come from running a caller
 * block on a Builder, blank via the companion invoke or seeded via copy. build then stores the
 * builder's current references without checks.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeProjectsRequest private constructor(builder: Builder) {
    public val features: List<CustomizationFeature>? = builder.features
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val projectNames: List<String>? = builder.projectNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProjectsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProjectsRequest(")
        append("features=$features,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("projectNames=$projectNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = features?.hashCode() ?: 0
        // An Int is used directly as its own hash, so maxResults 5 with every other field null
        // gives 0, then 5, then 155, then 4805; maxResults 0 hashes like null, but equals still
        // tells the two apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (projectNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProjectsRequest

        if (features != other.features) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (projectNames != other.projectNames) return false

        return true
    }

    /**
     * copy { nextToken = token } reuses the other three inputs and swaps only the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeProjectsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var features: List<CustomizationFeature>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var projectNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProjectsRequest) : this() {
            // List references are shared with the source, not copied.
            this.features = x.features
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.projectNames = x.projectNames
        }

        @PublishedApi
        internal fun build(): DescribeProjectsRequest = DescribeProjectsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
