/*
 * Pairs a language code string with a Float score, both optional, in a value built through the
 * nested Builder. build copies the two builder fields into read-only vals, and equals and hashCode
 * use both fields, so instances with the same code and score compare equal and hash alike.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DominantLanguage private constructor(builder: Builder) {
    public val languageCode: String? = builder.languageCode
    public val score: Float? = builder.score

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DominantLanguage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DominantLanguage(")
        append("languageCode=$languageCode,")
        append("score=$score")
        append(")")
    }

    /**
     * A null field adds 0 at its step, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = languageCode?.hashCode() ?: 0
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DominantLanguage

        if (languageCode != other.languageCode) return false
        if (score != other.score) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DominantLanguage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var languageCode: String? = null
        public var score: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DominantLanguage) : this() {
            this.languageCode = x.languageCode
            this.score = x.score
        }

        @PublishedApi
        internal fun build(): DominantLanguage = DominantLanguage(this)

        // Leaves every field as it is; both fields are nullable, so build accepts a builder on
        // which nothing was set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
