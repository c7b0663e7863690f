/*
 * Holds one page of a listing result: an optional token for the next call and an optional list of
 * RequiredTag values, both read from a Builder at construction. Instances come from the companion
 * invoke or from copy, and each runs a block on a Builder before calling build. A null token or a
 * null list stays null and is never replaced by a default.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRequiredTagsResponse private constructor(builder: Builder) {
    /**
     * <p>The pagination token to pass in a following request to get the next page of
     * results.</p>
     */
    public val nextToken: String? = builder.nextToken

    /**
     * <p>The required tags returned in this page of output.</p>
     */
    public val requiredTags: List<RequiredTag>? = builder.requiredTags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRequiredTagsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRequiredTagsResponse(")
        append("nextToken=$nextToken,")
        append("requiredTags=$requiredTags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The list adds its own element-based hash. For example, a null nextToken starts at 0, and
        // the result is then 31*0 plus the list's hash, so equal lists in the same order hash
        // alike.
        result = 31 * result + (requiredTags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRequiredTagsResponse

        if (nextToken != other.nextToken) return false
        // List comparison is element by element and in order, so two distinct list objects with
        // the same tags compare equal.
        if (requiredTags != other.requiredTags) return false

        return true
    }

    @Suppress("UNUSED_VARIABLE")
    public inline fun copy(block: Builder.() -> Unit = {}): ListRequiredTagsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var requiredTags: List<RequiredTag>? = null

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRequiredTagsResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is assigned directly, so the new Builder and the response it
            // builds share the source response's list.
            this.requiredTags = x.requiredTags
        }

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal fun build(): ListRequiredTagsResponse = ListRequiredTagsResponse(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
