/*
 * Describes a manifest object in S3 with three required strings (role ARN, object path and bucket
 * ARN) and an optional version id, as an immutable value built through a Builder. The constructor
 * checks the required fields in declaration order and throws on the first null one. correctErrors
 * can be run on the Builder beforehand to fill them. copy and the companion invoke both end in
 * build, so the same checks apply to them.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3ManifestConfig private constructor(builder: Builder) {
    public val bucketAccessRoleArn: String = requireNotNull(builder.bucketAccessRoleArn) { "A non-null value must be provided for bucketAccessRoleArn" }
    /**
     * Checked after bucketAccessRoleArn, so if both are missing the error names
     * bucketAccessRoleArn.
     */
    public val manifestObjectPath: String = requireNotNull(builder.manifestObjectPath) { "A non-null value must be provided for manifestObjectPath" }
    public val manifestObjectVersionId: String? = builder.manifestObjectVersionId
    public val s3BucketArn: String = requireNotNull(builder.s3BucketArn) { "A non-null value must be provided for s3BucketArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3ManifestConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3ManifestConfig(")
        append("bucketAccessRoleArn=$bucketAccessRoleArn,")
        append("manifestObjectPath=$manifestObjectPath,")
        append("manifestObjectVersionId=$manifestObjectVersionId,")
        append("s3BucketArn=$s3BucketArn")
        append(")")
    }

    /**
     * The required fields hash directly, and manifestObjectVersionId, the only nullable one, falls
     * back to 0. With hashes a, p, 0 and b the result is ((a*31 + p)*31 + 0)*31 + b, wrapping on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = bucketAccessRoleArn.hashCode()
        result = 31 * result + manifestObjectPath.hashCode()
        result = 31 * result + (manifestObjectVersionId?.hashCode() ?: 0)
        result = 31 * result + s3BucketArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ManifestConfig

        if (bucketAccessRoleArn != other.bucketAccessRoleArn) return false
        if (manifestObjectPath != other.manifestObjectPath) return false
        if (manifestObjectVersionId != other.manifestObjectVersionId) return false
        if (s3BucketArn != other.s3BucketArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3ManifestConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketAccessRoleArn: String? = null
        public var manifestObjectPath: String? = null
        public var manifestObjectVersionId: String? = null
        public var s3BucketArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3ManifestConfig) : this() {
            this.bucketAccessRoleArn = x.bucketAccessRoleArn
            this.manifestObjectPath = x.manifestObjectPath
            this.manifestObjectVersionId = x.manifestObjectVersionId
            this.s3BucketArn = x.s3BucketArn
        }

        @PublishedApi
        internal fun build(): S3ManifestConfig = S3ManifestConfig(this)

        // Defaults each of the three required fields to an empty string when null and leaves
        // manifestObjectVersionId null; after this, build does not throw on missing values.
        internal fun correctErrors(): Builder {
            if (bucketAccessRoleArn == null) bucketAccessRoleArn = ""
            if (manifestObjectPath == null) manifestObjectPath = ""
            if (s3BucketArn == null) s3BucketArn = ""
            return this
        }
    }
}
