/*
 * Describes an S3 report destination with two required strings and an optional subdirectory, as an
 * immutable value built through a Builder. The Builder fields are all nullable, so they can be set
 * in any order. The constructor enforces the required ones, so build fails until both are set,
 * unless correctErrors has filled them first.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportDestinationS3 private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder value is
     * null. This check runs before the one for s3BucketArn, so when both are missing this one is
     * reported.
     */
    public val bucketAccessRoleArn: String = requireNotNull(builder.bucketAccessRoleArn) { "A non-null value must be provided for bucketAccessRoleArn" }
    public val s3BucketArn: String = requireNotNull(builder.s3BucketArn) { "A non-null value must be provided for s3BucketArn" }
    public val subdirectory: String? = builder.subdirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReportDestinationS3 = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportDestinationS3(")
        append("bucketAccessRoleArn=$bucketAccessRoleArn,")
        append("s3BucketArn=$s3BucketArn,")
        append("subdirectory=$subdirectory")
        append(")")
    }

    override fun hashCode(): Int {
        // The two required fields are hashed directly because they cannot be null; only
        // subdirectory needs the 0 fallback.
        var result = bucketAccessRoleArn.hashCode()
        result = 31 * result + s3BucketArn.hashCode()
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportDestinationS3

        if (bucketAccessRoleArn != other.bucketAccessRoleArn) return false
        if (s3BucketArn != other.s3BucketArn) return false
        if (subdirectory != other.subdirectory) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportDestinationS3 = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketAccessRoleArn: String? = null
        public var s3BucketArn: String? = null
        public var subdirectory: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportDestinationS3) : this() {
            this.bucketAccessRoleArn = x.bucketAccessRoleArn
            this.s3BucketArn = x.s3BucketArn
            this.subdirectory = x.subdirectory
        }

        @PublishedApi
        internal fun build(): ReportDestinationS3 = ReportDestinationS3(this)

        // Replaces a null role ARN or bucket ARN with an empty string so the constructor's
        // requireNotNull checks pass, while subdirectory stays null. Call it before build when
        // these fields may be missing.
        internal fun correctErrors(): Builder {
            if (bucketAccessRoleArn == null) bucketAccessRoleArn = ""
            if (s3BucketArn == null) s3BucketArn = ""
            return this
        }
    }
}
