/*
 * Locates a block by id and by begin and end offsets, together with a list of child blocks. It is
 * an immutable object filled in through the Builder, reached by invoke or copy. All four
 * properties feed toString, equals and hashCode in declaration order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BlockReference private constructor(builder: Builder) {
    public val beginOffset: Int? = builder.beginOffset
    public val blockId: String? = builder.blockId
    /**
     * Nothing here ties the offsets to each other or the child blocks to this block; every value
     * is stored exactly as given.
     */
    public val childBlocks: List<ChildBlock>? = builder.childBlocks
    public val endOffset: Int? = builder.endOffset

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BlockReference = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BlockReference(")
        append("beginOffset=$beginOffset,")
        append("blockId=$blockId,")
        append("childBlocks=$childBlocks,")
        append("endOffset=$endOffset")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four values with factor 31, and null counts as 0. For example, beginOffset 10,
        // blockId null, childBlocks null and endOffset 20 give ((10 * 31 + 0) * 31 + 0) * 31 + 20
        // = 297930.
        var result = beginOffset ?: 0
        result = 31 * result + (blockId?.hashCode() ?: 0)
        result = 31 * result + (childBlocks?.hashCode() ?: 0)
        result = 31 * result + (endOffset ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BlockReference

        if (beginOffset != other.beginOffset) return false
        if (blockId != other.blockId) return false
        // List equality compares elements pairwise in order through ChildBlock.equals. The same
        // children in a different order are therefore not equal.
        if (childBlocks != other.childBlocks) return false
        if (endOffset != other.endOffset) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BlockReference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var beginOffset: Int? = null
        public var blockId: String? = null
        public var childBlocks: List<ChildBlock>? = null
        public var endOffset: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BlockReference) : this() {
            this.beginOffset = x.beginOffset
            this.blockId = x.blockId
            this.childBlocks = x.childBlocks
            this.endOffset = x.endOffset
        }

        @PublishedApi
        internal fun build(): BlockReference = BlockReference(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
