/*
 * Holds an image either as raw bytes or as an S3Object reference; both fields are nullable, and
 * nothing here checks that exactly one is set. Built through the nested Builder by `invoke` or
 * `copy`. Because `bytes` is an array, equals and hashCode use content comparison instead of
 * reference comparison.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Image private constructor(builder: Builder) {
    public val bytes: ByteArray? = builder.bytes
    public val s3Object: S3Object? = builder.s3Object

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Image = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Image(")
        // A ByteArray interpolated this way shows its type and identity hash, not its contents.
        append("bytes=$bytes,")
        append("s3Object=$s3Object")
        append(")")
    }

    override fun hashCode(): Int {
        // contentHashCode hashes the array's elements, so two arrays with the same bytes hash
        // alike.
        var result = bytes?.contentHashCode() ?: 0
        result = 31 * result + (s3Object?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Image

        // Treats two null arrays as equal, one null and one non-null as unequal, and two non-null
        // arrays as equal only when their bytes match.
        if (bytes != null) {
            if (other.bytes == null) return false
            if (!bytes.contentEquals(other.bytes)) return false
        } else if (other.bytes != null) return false
        if (s3Object != other.s3Object) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Image = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bytes: ByteArray? = null
        public var s3Object: S3Object? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Image) : this() {
            // Shares the same ByteArray with the source image, so writing into that array later
            // changes both images.
            this.bytes = x.bytes
            this.s3Object = x.s3Object
        }

        @PublishedApi
        internal fun build(): Image = Image(this)

        public fun s3Object(block: S3Object.Builder.() -> Unit) {
            this.s3Object = S3Object.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
