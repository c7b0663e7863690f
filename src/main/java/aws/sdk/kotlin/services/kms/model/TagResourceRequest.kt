/*
 * Pairs an optional key id with an optional list of Tag values as an immutable object built from a
 * DSL builder. Equality and hashing delegate to the List, whose equals compares elements in order
 * using Tag.equals. The same tags in a different order therefore make two requests unequal.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceRequest private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceRequest(")
        append("keyId=$keyId,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        // The List hashCode combines each Tag's hash in order, which keeps it consistent with the
        // ordered comparison in equals.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest

        if (keyId != other.keyId) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourceRequest) : this() {
            this.keyId = x.keyId
            // The list reference is shared, so a mutable list handed in can change both the
            // builder's view and any instance built from it.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
