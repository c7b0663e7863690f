/*
 * Immutable request naming a custom action type by category, provider and version, all of them
 * optional. A Builder filled through invoke or copy produces it via build, and equals, hashCode
 * and toString all use the three fields in that order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCustomActionTypeRequest private constructor(builder: Builder) {
    public val category: ActionCategory? = builder.category
    public val provider: String? = builder.provider
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteCustomActionTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCustomActionTypeRequest(")
        append("category=$category,")
        append("provider=$provider,")
        append("version=$version")
        append(")")
    }

    /**
     * Example: a null category, a provider hash of 1 and a version hash of 2 give 31 * (31 * 0 +
     * 1) + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCustomActionTypeRequest

        if (category != other.category) return false
        if (provider != other.provider) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Builds a new request from this one's values with the block's changes applied. No field is
     * checked, so even a block that clears every field still builds.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteCustomActionTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var category: ActionCategory? = null
        public var provider: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCustomActionTypeRequest) : this() {
            this.category = x.category
            this.provider = x.provider
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): DeleteCustomActionTypeRequest = DeleteCustomActionTypeRequest(this)

        // Returns the builder as it is; none of the three fields gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
