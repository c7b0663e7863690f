/*
 * Groups a list of images under an optional language type. The Builder collects the list and the
 * type, and build() snapshots them. Equality compares the image lists element by element, using
 * EnvironmentImage.equals on each element, so two languages are equal only when their images match
 * field by field in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentLanguage private constructor(builder: Builder) {
    public val images: List<EnvironmentImage>? = builder.images
    public val language: LanguageType? = builder.language

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnvironmentLanguage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnvironmentLanguage(")
        append("images=$images,")
        append("language=$language")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash is built from each EnvironmentImage.hashCode in order, which keeps it
        // consistent with the element-wise equals.
        var result = images?.hashCode() ?: 0
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentLanguage

        if (images != other.images) return false
        if (language != other.language) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EnvironmentLanguage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var images: List<EnvironmentImage>? = null
        public var language: LanguageType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnvironmentLanguage) : this() {
            // Shares the images list reference with the source, so copy does not create a new
            // list.
            this.images = x.images
            this.language = x.language
        }

        @PublishedApi
        internal fun build(): EnvironmentLanguage = EnvironmentLanguage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
