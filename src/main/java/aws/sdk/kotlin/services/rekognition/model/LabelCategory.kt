/*
 * Holds one category name as a nullable string, the sole input to equals, hashCode and toString.
 * Callers obtain instances through invoke or copy, each of which runs a block on a Builder and
 * then builds.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LabelCategory private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LabelCategory = Builder().apply(block).build()
    }

    /**
     * Prints LabelCategory(name=null) when no name was set.
     */
    override fun toString(): String = buildString {
        append("LabelCategory(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    /**
     * Matches only another LabelCategory, so a LabelAlias with the same name is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelCategory

        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LabelCategory = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LabelCategory) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): LabelCategory = LabelCategory(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
