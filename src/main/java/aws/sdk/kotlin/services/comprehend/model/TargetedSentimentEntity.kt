/*
 * Wraps an optional list of TargetedSentimentMention values as one immutable entity, built through
 * its Builder. Equality and hashing are those of the list itself. The order of mentions therefore
 * matters, and a null list is not equal to an empty one.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TargetedSentimentEntity private constructor(builder: Builder) {
    public val mentions: List<TargetedSentimentMention>? = builder.mentions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetedSentimentEntity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetedSentimentEntity(")
        append("mentions=$mentions")
        append(")")
    }

    /**
     * A null list hashes to 0 and an empty list to 1 under the List hash rule, so the two stay
     * distinct here as well.
     */
    override fun hashCode(): Int {
        var result = mentions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetedSentimentEntity

        if (mentions != other.mentions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TargetedSentimentEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mentions: List<TargetedSentimentMention>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TargetedSentimentEntity) : this() {
            // The copy shares the same list object as the original.
            this.mentions = x.mentions
        }

        @PublishedApi
        internal fun build(): TargetedSentimentEntity = TargetedSentimentEntity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
