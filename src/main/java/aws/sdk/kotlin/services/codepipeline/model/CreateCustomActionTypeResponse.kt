/*
 * Immutable response pairing an optional action type with an optional tag list. It is built
 * through the same Builder flow of invoke or copy followed by build, and equals, hashCode and
 * toString each use both fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCustomActionTypeResponse private constructor(builder: Builder) {
    public val actionType: ActionType? = builder.actionType
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCustomActionTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCustomActionTypeResponse(")
        append("actionType=$actionType,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Example: an actionType hash of 2 and a tags hash of 3 give 31 * 2 + 3 = 65; a null field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCustomActionTypeResponse

        if (actionType != other.actionType) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The block runs on a Builder preloaded with this response's fields, so any field the block
     * does not assign keeps its current value.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateCustomActionTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionType: ActionType? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCustomActionTypeResponse) : this() {
            this.actionType = x.actionType
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateCustomActionTypeResponse = CreateCustomActionTypeResponse(this)

        // Always builds a new ActionType from an empty builder and overwrites the field; it never
        // merges into a value that is already set.
        public fun actionType(block: ActionType.Builder.() -> Unit) {
            this.actionType = ActionType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
