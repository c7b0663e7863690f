/*
 * Wraps a single nullable list of Tag values in an immutable response built through its Builder.
 * Equality, hashing and toString depend only on that list.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append("tagList=$tagList")
        append(")")
    }

    override fun hashCode(): Int {
        // Delegates to the list's hash, which combines each Tag's hash in order. A null list gives
        // 0.
        var result = tagList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceResponse

        // List equality requires the same size and pairwise-equal Tags in the same order. So the
        // same tags in a different order are not equal.
        if (tagList != other.tagList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UntagResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Assigned as a reference, so the built response holds this same list object.
        public var tagList: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this() {
            this.tagList = x.tagList
        }

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
