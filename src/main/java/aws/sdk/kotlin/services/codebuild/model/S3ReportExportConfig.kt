/*
 * Holds the settings for exporting reports to S3 as an immutable value. Callers fill a Builder
 * through the companion invoke or through copy, and build() passes that builder to the private
 * constructor, which reads each field once. Every field is optional and stays null unless set.
 * equals, hashCode and toString cover the same six fields in the same order, so two configs built
 * from the same values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Because the constructor is private, a Builder is the only way to create an instance, and
 * changing that builder afterwards leaves the built object as it was.
 */
public class S3ReportExportConfig private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val bucketOwner: String? = builder.bucketOwner
    public val encryptionDisabled: Boolean? = builder.encryptionDisabled
    public val encryptionKey: String? = builder.encryptionKey
    public val packaging: ReportPackagingType? = builder.packaging
    public val path: String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3ReportExportConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3ReportExportConfig(")
        append("bucket=$bucket,")
        append("bucketOwner=$bucketOwner,")
        append("encryptionDisabled=$encryptionDisabled,")
        append("encryptionKey=$encryptionKey,")
        append("packaging=$packaging,")
        append("path=$path")
        append(")")
    }

    /**
     * Fields are folded as 31 * result + hash, and a null field adds 0. For example, with only
     * path set the result is path.hashCode(), and with only packaging set it is 31 times the hash
     * of packaging.
     */
    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (bucketOwner?.hashCode() ?: 0)
        result = 31 * result + (encryptionDisabled?.hashCode() ?: 0)
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        result = 31 * result + (packaging?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ReportExportConfig

        if (bucket != other.bucket) return false
        if (bucketOwner != other.bucketOwner) return false
        if (encryptionDisabled != other.encryptionDisabled) return false
        if (encryptionKey != other.encryptionKey) return false
        if (packaging != other.packaging) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Seeds a builder from this config, so the block changes only the fields it assigns and every
     * other value carries over.
     */
    public fun copy(block: Builder.() -> Unit = {}): S3ReportExportConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: String? = null
        public var bucketOwner: String? = null
        public var encryptionDisabled: Boolean? = null
        public var encryptionKey: String? = null
        public var packaging: ReportPackagingType? = null
        public var path: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3ReportExportConfig) : this() {
            this.bucket = x.bucket
            this.bucketOwner = x.bucketOwner
            this.encryptionDisabled = x.encryptionDisabled
            this.encryptionKey = x.encryptionKey
            this.packaging = x.packaging
            this.path = x.path
        }

        @PublishedApi
        internal fun build(): S3ReportExportConfig = S3ReportExportConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
