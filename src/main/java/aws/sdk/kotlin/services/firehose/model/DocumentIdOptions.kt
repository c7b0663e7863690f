/*
 * Holds a single required default document-ID format. The constructor enforces this: if the
 * builder's value is still null, build throws IllegalArgumentException with the message shown.
 * correctErrors fills a missing value with an SdkUnknown placeholder, so a caller that runs it
 * before build gets an instance instead of an exception.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DocumentIdOptions private constructor(builder: Builder) {
    public val defaultDocumentIdFormat: DefaultDocumentIdFormat = requireNotNull(builder.defaultDocumentIdFormat) { "A non-null value must be provided for defaultDocumentIdFormat" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DocumentIdOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentIdOptions(")
        append("defaultDocumentIdFormat=$defaultDocumentIdFormat")
        append(")")
    }

    override fun hashCode(): Int {
        // The property is non-null, so no null fallback is needed; the hash is simply the format's
        // own hash.
        var result = defaultDocumentIdFormat.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentIdOptions

        if (defaultDocumentIdFormat != other.defaultDocumentIdFormat) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DocumentIdOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultDocumentIdFormat: DefaultDocumentIdFormat? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentIdOptions) : this() {
            this.defaultDocumentIdFormat = x.defaultDocumentIdFormat
        }

        @PublishedApi
        internal fun build(): DocumentIdOptions = DocumentIdOptions(this)

        internal fun correctErrors(): Builder {
            // Substitutes a placeholder instead of failing. After this runs, build cannot throw
            // for this property.
            if (defaultDocumentIdFormat == null) defaultDocumentIdFormat = DefaultDocumentIdFormat.SdkUnknown("no value provided")
            return this
        }
    }
}
