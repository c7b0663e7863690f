/*
 * Names an artifact location by bucket name and object key, both nullable. Builder, reached
 * through invoke or copy, collects the two strings, and build passes it to the private
 * constructor, which stores them.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3ArtifactLocation private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName
    public val objectKey: String? = builder.objectKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3ArtifactLocation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3ArtifactLocation(")
        append("bucketName=$bucketName,")
        append("objectKey=$objectKey")
        append(")")
    }

    /**
     * Computes the hash as 31*bucket + key, with null as 0. For example, hashes 1 and 2 give 33,
     * and swapping the two strings between the fields changes the hash.
     */
    override fun hashCode(): Int {
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (objectKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Counts as equal only when the other object has exactly this class and both strings match,
     * nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ArtifactLocation

        if (bucketName != other.bucketName) return false
        if (objectKey != other.objectKey) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3ArtifactLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null
        public var objectKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3ArtifactLocation) : this() {
            this.bucketName = x.bucketName
            this.objectKey = x.objectKey
        }

        @PublishedApi
        internal fun build(): S3ArtifactLocation = S3ArtifactLocation(this)

        // Fills in no defaults, so both fields may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
