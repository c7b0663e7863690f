/*
 * Names an S3 bucket and an optional key prefix as an output location, held as an immutable value
 * that is built only through its Builder. The Builder's two fields start as null, and nothing here
 * checks that a bucket is set before build.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Destination private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val keyPrefix: String? = builder.keyPrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3Destination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Destination(")
        append("bucket=$bucket,")
        append("keyPrefix=$keyPrefix")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        // With bucket hash 2 and keyPrefix null the result is 31 * 2 + 0 = 62; swapping which
        // field is set changes the hash.
        result = 31 * result + (keyPrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Destination

        if (bucket != other.bucket) return false
        if (keyPrefix != other.keyPrefix) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3Destination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: String? = null
        public var keyPrefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Destination) : this() {
            // Both values are strings, so the copy is independent of the source once built.
            this.bucket = x.bucket
            this.keyPrefix = x.keyPrefix
        }

        @PublishedApi
        internal fun build(): S3Destination = S3Destination(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
