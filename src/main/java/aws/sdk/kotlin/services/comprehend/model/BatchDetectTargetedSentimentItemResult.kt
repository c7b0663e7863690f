/*
 * Pairs one batch item's index with the list of targeted sentiment entities found for it.
 * Instances are built only through the Builder, using invoke for new values and copy for altered
 * ones. toString, equals and hashCode cover entities first and index second.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDetectTargetedSentimentItemResult private constructor(builder: Builder) {
    public val entities: List<TargetedSentimentEntity>? = builder.entities
    public val index: Int? = builder.index

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetectTargetedSentimentItemResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDetectTargetedSentimentItemResult(")
        append("entities=$entities,")
        append("index=$index")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entities?.hashCode() ?: 0
        // index ?: 0 turns a null index into 0. For example, entities null and index 3 give 31 * 0
        // + 3 = 3, the same hash as entities null with index 3 set explicitly.
        result = 31 * result + (index ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDetectTargetedSentimentItemResult

        if (entities != other.entities) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Produces a new object even when the block changes nothing. The entities list is shared with
     * this instance rather than duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchDetectTargetedSentimentItemResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entities: List<TargetedSentimentEntity>? = null
        public var index: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDetectTargetedSentimentItemResult) : this() {
            this.entities = x.entities
            this.index = x.index
        }

        @PublishedApi
        internal fun build(): BatchDetectTargetedSentimentItemResult = BatchDetectTargetedSentimentItemResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
