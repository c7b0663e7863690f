/*
 * Holds two URI strings for entity recognizer annotations: a required s3Uri and an optional
 * testS3Uri. build goes through the constructor, where requireNotNull throws
 * IllegalArgumentException if s3Uri is still null, so every instance has a non-null s3Uri. invoke
 * and copy both pass through that check.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerAnnotations private constructor(builder: Builder) {
    public val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }
    public val testS3Uri: String? = builder.testS3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerAnnotations = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerAnnotations(")
        append("s3Uri=$s3Uri,")
        append("testS3Uri=$testS3Uri")
        append(")")
    }

    override fun hashCode(): Int {
        // s3Uri is never null here, so its hash is taken directly, without the null fallback.
        var result = s3Uri.hashCode()
        result = 31 * result + (testS3Uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerAnnotations

        if (s3Uri != other.s3Uri) return false
        if (testS3Uri != other.testS3Uri) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerAnnotations = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Uri: String? = null
        public var testS3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerAnnotations) : this() {
            this.s3Uri = x.s3Uri
            this.testS3Uri = x.testS3Uri
        }

        @PublishedApi
        internal fun build(): EntityRecognizerAnnotations = EntityRecognizerAnnotations(this)

        // Replaces a null s3Uri with an empty string so that a later build does not throw;
        // testS3Uri is left null.
        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}
