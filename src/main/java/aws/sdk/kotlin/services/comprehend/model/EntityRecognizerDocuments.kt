/*
 * Holds the document locations for an entity recognizer as an immutable value built through a
 * nested Builder. invoke starts from an empty builder, copy starts from the current values, and
 * both finish in build(), which runs the constructor checks. s3Uri is the one required field, so
 * building without it throws IllegalArgumentException from requireNotNull. Equality and hashing
 * cover the same three fields that toString prints.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerDocuments private constructor(builder: Builder) {
    public val inputFormat: InputFormat? = builder.inputFormat
    /**
     * Throws when the builder left s3Uri null; the string itself is not checked in any other way.
     */
    public val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }
    public val testS3Uri: String? = builder.testS3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerDocuments = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerDocuments(")
        append("inputFormat=$inputFormat,")
        append("s3Uri=$s3Uri,")
        append("testS3Uri=$testS3Uri")
        append(")")
    }

    /**
     * With inputFormat and testS3Uri both null the result is 31 * s3Uri.hashCode(), since each
     * null field adds 0.
     */
    override fun hashCode(): Int {
        var result = inputFormat?.hashCode() ?: 0
        result = 31 * result + s3Uri.hashCode()
        result = 31 * result + (testS3Uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerDocuments

        if (inputFormat != other.inputFormat) return false
        if (s3Uri != other.s3Uri) return false
        if (testS3Uri != other.testS3Uri) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerDocuments = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inputFormat: InputFormat? = null
        public var s3Uri: String? = null
        public var testS3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerDocuments) : this() {
            this.inputFormat = x.inputFormat
            this.s3Uri = x.s3Uri
            this.testS3Uri = x.testS3Uri
        }

        @PublishedApi
        internal fun build(): EntityRecognizerDocuments = EntityRecognizerDocuments(this)

        // Replaces a null s3Uri with an empty string so that a following build() passes the
        // requireNotNull check.
        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}
