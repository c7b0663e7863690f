/*
 * Holds optional filters for listing ACLs: a name, a result count and a token. A caller fills a
 * Builder through the companion invoke. copy with only nextToken changed keeps aclName and
 * maxResults from the earlier request. No field is checked here, so ranges and formats are left to
 * whatever consumes the request.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAclsRequest private constructor(builder: Builder) {
    public val aclName: String? = builder.aclName
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAclsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAclsRequest(")
        append("aclName=$aclName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using 0 for null; maxResults adds
     * its Int value directly. Example: aclName null, maxResults 5 and nextToken null give 0, then
     * 31*0+5 = 5, then 31*5+0 = 155.
     */
    override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAclsRequest

        if (aclName != other.aclName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeAclsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aclName: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAclsRequest) : this() {
            this.aclName = x.aclName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAclsRequest = DescribeAclsRequest(this)

        // Returns the same builder with nothing altered, so fields left null stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
