/*
 * Points at an object in S3 by bucket, name and optional version, as an immutable value made
 * through its Builder. All three fields are nullable and unchecked here, and equality, hashing and
 * the text form use them in bucket, name, version order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Object private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val name: String? = builder.name
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3Object = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Object(")
        append("bucket=$bucket,")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // Three fields fold in order; hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Object

        if (bucket != other.bucket) return false
        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Seeds a Builder from this object, so a block that only sets version keeps the same bucket
     * and name.
     */
    public fun copy(block: Builder.() -> Unit = {}): S3Object = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: String? = null
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Object) : this() {
            this.bucket = x.bucket
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): S3Object = S3Object(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
