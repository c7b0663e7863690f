/*
 * Holds the list of Acl values and the token returned from describing ACLs, as a read-only pair
 * made from a Builder. The private constructor stores the builder's list reference as it is. The
 * response and the builder that made it therefore refer to one list object.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAclsResponse private constructor(builder: Builder) {
    public val acls: List<Acl>? = builder.acls
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAclsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAclsResponse(")
        append("acls=$acls,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A list's hash and equality depend on element order and on each Acl's own hashCode and
     * equals. Two responses holding the same ACLs in a different order compare unequal and will
     * usually hash differently.
     */
    override fun hashCode(): Int {
        var result = acls?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAclsResponse

        if (acls != other.acls) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeAclsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acls: List<Acl>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAclsResponse) : this() {
            this.acls = x.acls
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAclsResponse = DescribeAclsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
