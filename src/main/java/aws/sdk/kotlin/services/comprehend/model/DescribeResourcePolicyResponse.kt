/*
 * Holds four optional result fields, two Instant timestamps and two strings, in an immutable value
 * built through a Builder. The companion invoke and copy both run a block on a Builder before
 * build copies all four fields into read-only properties. copy seeds the Builder from this
 * instance, so the block only sets what changes. equals, hashCode and toString all cover the four
 * fields in the same declared order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeResourcePolicyResponse private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val policyRevisionId: String? = builder.policyRevisionId
    public val resourcePolicy: String? = builder.resourcePolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeResourcePolicyResponse = Builder().apply(block).build()
    }

    /**
     * Fields are joined with commas and no spaces, and each Instant prints through its own
     * toString.
     */
    override fun toString(): String = buildString {
        append("DescribeResourcePolicyResponse(")
        append("creationTime=$creationTime,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("policyRevisionId=$policyRevisionId,")
        append("resourcePolicy=$resourcePolicy")
        append(")")
    }

    /**
     * Folds the four hashes left to right as ((h1*31 + h2)*31 + h3)*31 + h4, with null counting as
     * 0. With only resourcePolicy set to "a" the result is 97, while with only policyRevisionId
     * set to "a" it is 97*31 = 3007.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (policyRevisionId?.hashCode() ?: 0)
        result = 31 * result + (resourcePolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeResourcePolicyResponse

        if (creationTime != other.creationTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (policyRevisionId != other.policyRevisionId) return false
        if (resourcePolicy != other.resourcePolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeResourcePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var lastModifiedTime: Instant? = null
        public var policyRevisionId: String? = null
        public var resourcePolicy: String? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields, so copy keeps every value its block leaves alone.
        @PublishedApi
        internal constructor(x: DescribeResourcePolicyResponse) : this() {
            this.creationTime = x.creationTime
            this.lastModifiedTime = x.lastModifiedTime
            this.policyRevisionId = x.policyRevisionId
            this.resourcePolicy = x.resourcePolicy
        }

        @PublishedApi
        internal fun build(): DescribeResourcePolicyResponse = DescribeResourcePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
