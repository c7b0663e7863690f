/*
 * Describes one detected PII span: begin and end offsets, a Float score and an entity type, all
 * optional. The nested Builder collects them and build passes it to the private constructor,
 * reached through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PiiEntity private constructor(builder: Builder) {
    public val beginOffset: Int? = builder.beginOffset
    public val endOffset: Int? = builder.endOffset
    public val score: Float? = builder.score
    public val type: PiiEntityType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PiiEntity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PiiEntity(")
        append("beginOffset=$beginOffset,")
        append("endOffset=$endOffset,")
        append("score=$score,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Int offsets enter the hash as their own values. For example, beginOffset 3, endOffset 7
        // and no score or type give 3, then 31*3+7=100, then 3100, then 96100.
        var result = beginOffset ?: 0
        result = 31 * result + (endOffset ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PiiEntity

        // Checks stop at the first differing field. Nullable offsets match only when both are null
        // or both hold the same number.
        if (beginOffset != other.beginOffset) return false
        if (endOffset != other.endOffset) return false
        if (score != other.score) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PiiEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var beginOffset: Int? = null
        public var endOffset: Int? = null
        public var score: Float? = null
        public var type: PiiEntityType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PiiEntity) : this() {
            this.beginOffset = x.beginOffset
            this.endOffset = x.endOffset
            this.score = x.score
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): PiiEntity = PiiEntity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
