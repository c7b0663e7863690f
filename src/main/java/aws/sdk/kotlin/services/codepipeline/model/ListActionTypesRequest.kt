/*
 * Holds the three optional inputs for listing action types (an ActionOwner filter, a next token
 * and a region filter) in an immutable object. It is built from a Builder through the companion
 * invoke or copy. Nothing is required, so an untouched builder yields a request with all three
 * properties null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListActionTypesRequest private constructor(builder: Builder) {
    public val actionOwnerFilter: ActionOwner? = builder.actionOwnerFilter
    public val nextToken: String? = builder.nextToken
    public val regionFilter: String? = builder.regionFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListActionTypesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListActionTypesRequest(")
        append("actionOwnerFilter=$actionOwnerFilter,")
        append("nextToken=$nextToken,")
        append("regionFilter=$regionFilter")
        append(")")
    }

    /**
     * Folds the three hashes left to right with multiplier 31, each null counting as 0, so a
     * request with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = actionOwnerFilter?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (regionFilter?.hashCode() ?: 0)
        return result
    }

    /**
     * The request is equal to another only when all three values match; the order of the checks
     * does not change the outcome.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListActionTypesRequest

        if (actionOwnerFilter != other.actionOwnerFilter) return false
        if (nextToken != other.nextToken) return false
        if (regionFilter != other.regionFilter) return false

        return true
    }

    /**
     * Starts from this request's values, so a block that sets only nextToken keeps both the owner
     * filter and the region filter.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListActionTypesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionOwnerFilter: ActionOwner? = null
        public var nextToken: String? = null
        public var regionFilter: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListActionTypesRequest) : this() {
            this.actionOwnerFilter = x.actionOwnerFilter
            this.nextToken = x.nextToken
            this.regionFilter = x.regionFilter
        }

        @PublishedApi
        internal fun build(): ListActionTypesRequest = ListActionTypesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
