/*
 * Paging request tied to an optional projectArn, holding maxResults, nextToken and projectArn. It
 * is built only through a Builder: invoke starts empty, and copy starts from an existing request.
 * build() passes the Builder to the private constructor, which reads the three fields once. All
 * three fields feed toString, equals and hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectPoliciesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val projectArn: String? = builder.projectArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListProjectPoliciesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProjectPoliciesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("projectArn=$projectArn")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is used as its own hash: with maxResults 2 and both strings null the result
        // is 31 * (31 * 2 + 0) + 0 = 1922.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProjectPoliciesRequest

        // All three fields must match, nulls included; the first difference returns false.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (projectArn != other.projectArn) return false

        return true
    }

    /**
     * Setting only nextToken in the block keeps projectArn and maxResults, so the next page
     * targets the same project.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListProjectPoliciesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var projectArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProjectPoliciesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.projectArn = x.projectArn
        }

        @PublishedApi
        internal fun build(): ListProjectPoliciesRequest = ListProjectPoliciesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
