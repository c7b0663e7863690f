/*
 * Holds a required s3Bucket string and an optional s3KeyPrefix. The constructor enforces s3Bucket
 * with requireNotNull, so build(), the companion invoke and copy all throw
 * IllegalArgumentException while s3Bucket is null.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaAnalysisOutputConfig private constructor(builder: Builder) {
    public val s3Bucket: String = requireNotNull(builder.s3Bucket) { "A non-null value must be provided for s3Bucket" }
    public val s3KeyPrefix: String? = builder.s3KeyPrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MediaAnalysisOutputConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MediaAnalysisOutputConfig(")
        append("s3Bucket=$s3Bucket,")
        append("s3KeyPrefix=$s3KeyPrefix")
        append(")")
    }

    override fun hashCode(): Int {
        // s3Bucket is non-null after construction, so it is hashed directly. For example, with a
        // null prefix the result is s3Bucket.hashCode() * 31.
        var result = s3Bucket.hashCode()
        result = 31 * result + (s3KeyPrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MediaAnalysisOutputConfig

        if (s3Bucket != other.s3Bucket) return false
        if (s3KeyPrefix != other.s3KeyPrefix) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MediaAnalysisOutputConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Bucket: String? = null
        public var s3KeyPrefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MediaAnalysisOutputConfig) : this() {
            this.s3Bucket = x.s3Bucket
            this.s3KeyPrefix = x.s3KeyPrefix
        }

        @PublishedApi
        internal fun build(): MediaAnalysisOutputConfig = MediaAnalysisOutputConfig(this)

        // Fills a missing s3Bucket with an empty string so that a later build() passes the
        // non-null check. s3KeyPrefix is left as it is.
        internal fun correctErrors(): Builder {
            if (s3Bucket == null) s3Bucket = ""
            return this
        }
    }
}
