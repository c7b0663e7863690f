/*
 * Stores maxResults, nextToken, sandboxId and sortOrder as read-only values set once from a
 * Builder by the private constructor. The companion invoke builds from an empty Builder; copy
 * builds from one pre-filled with this object's fields, so a block can adjust a single value.
 * equals, hashCode and toString each visit the four fields in the order declared.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCommandExecutionsForSandboxRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sandboxId: String? = builder.sandboxId
    public val sortOrder: SortOrderType? = builder.sortOrder

    public companion object {
        /**
         * Any field the block does not assign stays null, including sandboxId.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListCommandExecutionsForSandboxRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCommandExecutionsForSandboxRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sandboxId=$sandboxId,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults seeds the hash directly, null giving 0; with only maxResults = 4 set, the
        // steps are 4, 124, 3844, 119164.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sandboxId?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCommandExecutionsForSandboxRequest

        // Fields are compared in order and the first mismatch returns false.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sandboxId != other.sandboxId) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Runs the block on a Builder already holding this object's values, then builds a separate
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListCommandExecutionsForSandboxRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sandboxId: String? = null
        public var sortOrder: SortOrderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCommandExecutionsForSandboxRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sandboxId = x.sandboxId
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListCommandExecutionsForSandboxRequest = ListCommandExecutionsForSandboxRequest(this)

        // Returns the Builder as it is; no field is filled or validated.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
