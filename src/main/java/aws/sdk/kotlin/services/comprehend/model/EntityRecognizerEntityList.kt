/*
 * Carries the single required s3Uri of an entity list as an immutable value. invoke and copy both
 * fill a Builder and call build(), which throws IllegalArgumentException if s3Uri is still null.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerEntityList private constructor(builder: Builder) {
    public val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerEntityList = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerEntityList(")
        append("s3Uri=$s3Uri")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is exactly s3Uri.hashCode(), so two lists with the same string are equal and
        // hash alike.
        var result = s3Uri.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerEntityList

        if (s3Uri != other.s3Uri) return false

        return true
    }

    /**
     * Starts from the current s3Uri, so an empty block yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerEntityList = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerEntityList) : this() {
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): EntityRecognizerEntityList = EntityRecognizerEntityList(this)

        // Fills a null s3Uri with an empty string so that build() no longer throws.
        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}
