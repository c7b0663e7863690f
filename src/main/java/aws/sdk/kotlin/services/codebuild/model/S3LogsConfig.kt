/*
 * Immutable S3 log settings in which status is mandatory and bucketOwnerAccess, encryptionDisabled
 * and location are optional. Construction goes through invoke or copy, which run a lambda on a
 * Builder and call build. The private constructor throws IllegalArgumentException if status is
 * still null. correctErrors fills in a missing status, so a builder that has passed through it can
 * be built.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3LogsConfig private constructor(builder: Builder) {
    public val bucketOwnerAccess: BucketOwnerAccess? = builder.bucketOwnerAccess
    public val encryptionDisabled: Boolean? = builder.encryptionDisabled
    public val location: String? = builder.location
    /**
     * requireNotNull turns a missing status into an IllegalArgumentException with this message, so
     * every built instance has a non-null status.
     */
    public val status: LogsConfigStatusType = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3LogsConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3LogsConfig(")
        append("bucketOwnerAccess=$bucketOwnerAccess,")
        append("encryptionDisabled=$encryptionDisabled,")
        append("location=$location,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucketOwnerAccess?.hashCode() ?: 0
        result = 31 * result + (encryptionDisabled?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        // status needs no null fallback because the constructor guarantees it is set; when the
        // three optional fields are null, the hash equals status.hashCode().
        result = 31 * result + status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3LogsConfig

        if (bucketOwnerAccess != other.bucketOwnerAccess) return false
        if (encryptionDisabled != other.encryptionDisabled) return false
        if (location != other.location) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3LogsConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketOwnerAccess: BucketOwnerAccess? = null
        public var encryptionDisabled: Boolean? = null
        public var location: String? = null
        // This field is nullable here even though the built object requires it, so a caller must
        // set it or run correctErrors before build.
        public var status: LogsConfigStatusType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3LogsConfig) : this() {
            this.bucketOwnerAccess = x.bucketOwnerAccess
            this.encryptionDisabled = x.encryptionDisabled
            this.location = x.location
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): S3LogsConfig = S3LogsConfig(this)

        internal fun correctErrors(): Builder {
            // Without this step, a builder with no status would fail in build; SdkUnknown is a
            // data class, so the filled-in value equals any other SdkUnknown with the same text.
            if (status == null) status = LogsConfigStatusType.SdkUnknown("no value provided")
            return this
        }
    }
}
