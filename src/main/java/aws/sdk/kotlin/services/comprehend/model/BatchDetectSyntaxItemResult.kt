/*
 * Pairs an index with the list of syntax tokens found for one item of a batch syntax call. The
 * object is immutable and built through its Builder via invoke or copy. toString, equals and
 * hashCode each walk both properties in declaration order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDetectSyntaxItemResult private constructor(builder: Builder) {
    public val index: Int? = builder.index
    public val syntaxTokens: List<SyntaxToken>? = builder.syntaxTokens

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetectSyntaxItemResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDetectSyntaxItemResult(")
        append("index=$index,")
        append("syntaxTokens=$syntaxTokens")
        append(")")
    }

    override fun hashCode(): Int {
        // A null index and an index of 0 both start the hash at 0. For index 2 with syntaxTokens
        // null, the hash is 31 * 2 + 0 = 62.
        var result = index ?: 0
        result = 31 * result + (syntaxTokens?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDetectSyntaxItemResult

        // Compares the boxed Int? values, so null equals only null and never 0, even though the
        // two hash alike.
        if (index != other.index) return false
        if (syntaxTokens != other.syntaxTokens) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDetectSyntaxItemResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var index: Int? = null
        public var syntaxTokens: List<SyntaxToken>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDetectSyntaxItemResult) : this() {
            this.index = x.index
            this.syntaxTokens = x.syntaxTokens
        }

        @PublishedApi
        internal fun build(): BatchDetectSyntaxItemResult = BatchDetectSyntaxItemResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
