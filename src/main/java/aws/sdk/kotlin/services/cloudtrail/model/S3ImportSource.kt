/*
 * Describes an S3 location to import from, using three required strings: the role ARN for bucket
 * access, the bucket region and the location URI. The Builder keeps them nullable so a DSL block
 * can set them in any order. The private constructor then rejects any value that is still null,
 * through requireNotNull, with IllegalArgumentException. Running correctErrors first fills the
 * nulls with empty strings, so build succeeds.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3ImportSource private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this text when the builder field is
     * null. Fields are checked in declaration order, so the first missing one is the one reported.
     */
    public val s3BucketAccessRoleArn: String = requireNotNull(builder.s3BucketAccessRoleArn) { "A non-null value must be provided for s3BucketAccessRoleArn" }
    public val s3BucketRegion: String = requireNotNull(builder.s3BucketRegion) { "A non-null value must be provided for s3BucketRegion" }
    public val s3LocationUri: String = requireNotNull(builder.s3LocationUri) { "A non-null value must be provided for s3LocationUri" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3ImportSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3ImportSource(")
        append("s3BucketAccessRoleArn=$s3BucketAccessRoleArn,")
        append("s3BucketRegion=$s3BucketRegion,")
        append("s3LocationUri=$s3LocationUri")
        append(")")
    }

    override fun hashCode(): Int {
        // The fields are non-null here, so there is no null fallback. Each step multiplies the
        // running hash by 31 before adding the next field's hash.
        var result = s3BucketAccessRoleArn.hashCode()
        result = 31 * result + s3BucketRegion.hashCode()
        result = 31 * result + s3LocationUri.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ImportSource

        if (s3BucketAccessRoleArn != other.s3BucketAccessRoleArn) return false
        if (s3BucketRegion != other.s3BucketRegion) return false
        if (s3LocationUri != other.s3LocationUri) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3ImportSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3BucketAccessRoleArn: String? = null
        public var s3BucketRegion: String? = null
        public var s3LocationUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3ImportSource) : this() {
            this.s3BucketAccessRoleArn = x.s3BucketAccessRoleArn
            this.s3BucketRegion = x.s3BucketRegion
            this.s3LocationUri = x.s3LocationUri
        }

        @PublishedApi
        internal fun build(): S3ImportSource = S3ImportSource(this)

        // Replaces each null field with an empty string and leaves set fields alone, so a later
        // build never fails the constructor's non-null checks.
        internal fun correctErrors(): Builder {
            if (s3BucketAccessRoleArn == null) s3BucketAccessRoleArn = ""
            if (s3BucketRegion == null) s3BucketRegion = ""
            if (s3LocationUri == null) s3LocationUri = ""
            return this
        }
    }
}
