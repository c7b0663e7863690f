/*
 * Holds the immutable inputs for creating an S3 location: a bucket ARN, optional agent ARNs, a
 * storage class, an S3Config, a subdirectory and tags. Values are gathered in Builder, through the
 * companion invoke for a new request or through copy for a modified one. build then passes the
 * Builder to the private constructor, which reads each field once. equals and hashCode cover all
 * six fields, so any difference, including list order, makes two requests unequal.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationS3Request private constructor(builder: Builder) {
    public val agentArns: List<String>? = builder.agentArns
    public val s3BucketArn: String? = builder.s3BucketArn
    public val s3Config: S3Config? = builder.s3Config
    public val s3StorageClass: S3StorageClass? = builder.s3StorageClass
    public val subdirectory: String? = builder.subdirectory
    public val tags: List<TagListEntry>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLocationS3Request = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLocationS3Request(")
        append("agentArns=$agentArns,")
        append("s3BucketArn=$s3BucketArn,")
        append("s3Config=$s3Config,")
        append("s3StorageClass=$s3StorageClass,")
        append("subdirectory=$subdirectory,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from agentArns and folds in the rest with multiply-by-31, nulls as 0; all six
        // fields null gives 0.
        var result = agentArns?.hashCode() ?: 0
        result = 31 * result + (s3BucketArn?.hashCode() ?: 0)
        result = 31 * result + (s3Config?.hashCode() ?: 0)
        result = 31 * result + (s3StorageClass?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal, and lists compare by position, so the
        // same agents in another order are unequal.
        if (other == null || this::class != other::class) return false

        other as CreateLocationS3Request

        if (agentArns != other.agentArns) return false
        if (s3BucketArn != other.s3BucketArn) return false
        if (s3Config != other.s3Config) return false
        if (s3StorageClass != other.s3StorageClass) return false
        if (subdirectory != other.subdirectory) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The Builder reuses this request's list references, so copy shares agentArns and tags with
     * the original unless the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateLocationS3Request = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArns: List<String>? = null
        public var s3BucketArn: String? = null
        public var s3Config: S3Config? = null
        public var s3StorageClass: S3StorageClass? = null
        public var subdirectory: String? = null
        public var tags: List<TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLocationS3Request) : this() {
            this.agentArns = x.agentArns
            this.s3BucketArn = x.s3BucketArn
            this.s3Config = x.s3Config
            this.s3StorageClass = x.s3StorageClass
            this.subdirectory = x.subdirectory
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateLocationS3Request = CreateLocationS3Request(this)

        // Builds a new S3Config from the block alone, replacing any earlier s3Config instead of
        // editing it.
        public fun s3Config(block: S3Config.Builder.() -> Unit) {
            this.s3Config = S3Config.Builder().apply(block).build()
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
