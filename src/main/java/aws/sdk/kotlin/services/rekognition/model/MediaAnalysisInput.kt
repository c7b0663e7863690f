/*
 * Holds an optional S3Object as an immutable value made through a DSL Builder. The companion
 * invoke runs a block on a fresh Builder and builds it, while copy first loads an existing
 * instance into the Builder. Equality and hashing depend on s3Object alone, so two inputs with no
 * object are equal and both hash to 0.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaAnalysisInput private constructor(builder: Builder) {
    public val s3Object: S3Object? = builder.s3Object

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MediaAnalysisInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MediaAnalysisInput(")
        append("s3Object=$s3Object")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3Object?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MediaAnalysisInput

        if (s3Object != other.s3Object) return false

        return true
    }

    /**
     * Builder(this) carries s3Object over by reference, and the block may then replace it. The
     * receiver itself is never changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): MediaAnalysisInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Object: S3Object? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MediaAnalysisInput) : this() {
            this.s3Object = x.s3Object
        }

        @PublishedApi
        internal fun build(): MediaAnalysisInput = MediaAnalysisInput(this)

        public fun s3Object(block: S3Object.Builder.() -> Unit) {
            this.s3Object = S3Object.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
