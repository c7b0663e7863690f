/*
 * Records a child block's id together with begin and end offsets as an immutable value. It is
 * assembled through the Builder, using invoke for a new value or copy for a changed one. equals
 * and hashCode treat two children as the same only when all three values match.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChildBlock private constructor(builder: Builder) {
    public val beginOffset: Int? = builder.beginOffset
    public val childBlockId: String? = builder.childBlockId
    public val endOffset: Int? = builder.endOffset

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ChildBlock = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ChildBlock(")
        append("beginOffset=$beginOffset,")
        append("childBlockId=$childBlockId,")
        append("endOffset=$endOffset")
        append(")")
    }

    override fun hashCode(): Int {
        // For beginOffset 1, childBlockId null and endOffset 5, the hash is (1 * 31 + 0) * 31 + 5
        // = 966.
        var result = beginOffset ?: 0
        result = 31 * result + (childBlockId?.hashCode() ?: 0)
        result = 31 * result + (endOffset ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChildBlock

        if (beginOffset != other.beginOffset) return false
        if (childBlockId != other.childBlockId) return false
        if (endOffset != other.endOffset) return false

        return true
    }

    /**
     * Keeps every value not reassigned in block. For example, copy { endOffset = 9 } keeps
     * beginOffset and childBlockId and changes only the end.
     */
    public fun copy(block: Builder.() -> Unit = {}): ChildBlock = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var beginOffset: Int? = null
        public var childBlockId: String? = null
        public var endOffset: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ChildBlock) : this() {
            this.beginOffset = x.beginOffset
            this.childBlockId = x.childBlockId
            this.endOffset = x.endOffset
        }

        @PublishedApi
        internal fun build(): ChildBlock = ChildBlock(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
