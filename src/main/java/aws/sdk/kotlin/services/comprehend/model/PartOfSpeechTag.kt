/*
 * Pairs a tag type with a Float score; both are optional and fixed once built. The companion
 * invoke and copy each run a block on the nested Builder and call build, which passes the builder
 * to the private constructor.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PartOfSpeechTag private constructor(builder: Builder) {
    public val score: Float? = builder.score
    public val tag: PartOfSpeechTagType? = builder.tag

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartOfSpeechTag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartOfSpeechTag(")
        append("score=$score,")
        append("tag=$tag")
        append(")")
    }

    override fun hashCode(): Int {
        // Float's own hashCode is used for the score. With a null score and a null tag the result
        // is 31*0+0=0.
        var result = score?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartOfSpeechTag

        // Both scores are nullable Floats: two nulls match, and a null never matches a number.
        if (score != other.score) return false
        if (tag != other.tag) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PartOfSpeechTag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var score: Float? = null
        public var tag: PartOfSpeechTagType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartOfSpeechTag) : this() {
            this.score = x.score
            this.tag = x.tag
        }

        @PublishedApi
        internal fun build(): PartOfSpeechTag = PartOfSpeechTag(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
