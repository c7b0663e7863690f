/*
 * Wraps the optional list of syntax tokens from a response in an immutable object made through the
 * nested Builder. The companion invoke builds from empty. copy starts from the current list.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectSyntaxResponse private constructor(builder: Builder) {
    public val syntaxTokens: List<SyntaxToken>? = builder.syntaxTokens

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectSyntaxResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectSyntaxResponse(")
        append("syntaxTokens=$syntaxTokens")
        append(")")
    }

    override fun hashCode(): Int {
        var result = syntaxTokens?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectSyntaxResponse

        // Lists are equal only with equal elements in the same order.
        if (syntaxTokens != other.syntaxTokens) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectSyntaxResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var syntaxTokens: List<SyntaxToken>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectSyntaxResponse) : this() {
            // Assigns the reference, so the copy shares the list object with its source.
            this.syntaxTokens = x.syntaxTokens
        }

        @PublishedApi
        internal fun build(): DetectSyntaxResponse = DetectSyntaxResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
