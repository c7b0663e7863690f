/*
 * Carries an authorized account id, a region and an optional tag list as an immutable value built
 * through the nested Builder. invoke gives a new value and copy gives a changed one. Each field
 * may stay null, and equals, hashCode and toString all cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAggregationAuthorizationRequest private constructor(builder: Builder) {
    public val authorizedAccountId: String? = builder.authorizedAccountId
    public val authorizedAwsRegion: String? = builder.authorizedAwsRegion
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutAggregationAuthorizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAggregationAuthorizationRequest(")
        append("authorizedAccountId=$authorizedAccountId,")
        append("authorizedAwsRegion=$authorizedAwsRegion,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authorizedAccountId?.hashCode() ?: 0
        result = 31 * result + (authorizedAwsRegion?.hashCode() ?: 0)
        // Fields fold in declaration order, so swapping the account and region values changes the
        // hash. The tag list hashes by its elements in order, so equal lists hash alike.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAggregationAuthorizationRequest

        if (authorizedAccountId != other.authorizedAccountId) return false
        if (authorizedAwsRegion != other.authorizedAwsRegion) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builder(this) starts from the current fields, and the block overrides only what it sets; the
     * receiver itself never changes. With the default empty block the result equals this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutAggregationAuthorizationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizedAccountId: String? = null
        public var authorizedAwsRegion: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAggregationAuthorizationRequest) : this() {
            this.authorizedAccountId = x.authorizedAccountId
            this.authorizedAwsRegion = x.authorizedAwsRegion
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutAggregationAuthorizationRequest = PutAggregationAuthorizationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
