/*
 * Holds one label result with an optional name, page and score, built only through the nested
 * Builder: invoke and copy both fill a Builder, apply the caller's block and call build, which
 * reads each builder field once into a read-only val. equals and hashCode compare all three fields
 * by value, so two labels built from the same values behave alike as map keys.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DocumentLabel private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val page: Int? = builder.page
    public val score: Float? = builder.score

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentLabel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentLabel(")
        append("name=$name,")
        append("page=$page,")
        append("score=$score")
        append(")")
    }

    /**
     * Folds the fields with factor 31 and adds the Int page as its plain value; for example, name
     * null, page 2 and score null give 0, then 31*0+2 = 2, then 31*2+0 = 62.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (page ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentLabel

        if (name != other.name) return false
        if (page != other.page) return false
        if (score != other.score) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DocumentLabel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var page: Int? = null
        public var score: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentLabel) : this() {
            this.name = x.name
            this.page = x.page
            this.score = x.score
        }

        @PublishedApi
        internal fun build(): DocumentLabel = DocumentLabel(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
