/*
 * Holds the input location and an optional label delimiter for training a document classifier, as
 * an immutable object made through the nested Builder. The companion invoke starts from an empty
 * Builder. copy loads both current fields before it runs the caller's block and builds.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DocumentClassifierInputDataConfig private constructor(builder: Builder) {
    /**
     * Kept as a plain nullable string. Nothing here checks its length or content.
     */
    public val labelDelimiter: String? = builder.labelDelimiter
    public val s3Uri: String? = builder.s3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentClassifierInputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentClassifierInputDataConfig(")
        append("labelDelimiter=$labelDelimiter,")
        append("s3Uri=$s3Uri")
        append(")")
    }

    override fun hashCode(): Int {
        var result = labelDelimiter?.hashCode() ?: 0
        // The result is 31 * hash(labelDelimiter) + hash(s3Uri), with null as 0. With no delimiter
        // set, it equals the URI string's hash.
        result = 31 * result + (s3Uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentClassifierInputDataConfig

        // Strings compare by content, so equal delimiter and URI text give equal configs.
        if (labelDelimiter != other.labelDelimiter) return false
        if (s3Uri != other.s3Uri) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DocumentClassifierInputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var labelDelimiter: String? = null
        public var s3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentClassifierInputDataConfig) : this() {
            this.labelDelimiter = x.labelDelimiter
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): DocumentClassifierInputDataConfig = DocumentClassifierInputDataConfig(this)

        // Returns this unchanged, so both fields may remain null after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
