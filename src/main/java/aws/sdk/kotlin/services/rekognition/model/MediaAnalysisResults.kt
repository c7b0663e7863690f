/*
 * Groups optional model versions and an optional S3Object into an immutable result record.
 * Instances come from Builder, either fresh through the companion invoke or preloaded through
 * copy. The two block-taking setters build each nested value from its own empty Builder. equals
 * and hashCode cover both fields in the same order, modelVersions first.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaAnalysisResults private constructor(builder: Builder) {
    public val modelVersions: MediaAnalysisModelVersions? = builder.modelVersions
    public val s3Object: S3Object? = builder.s3Object

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MediaAnalysisResults = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MediaAnalysisResults(")
        append("modelVersions=$modelVersions,")
        append("s3Object=$s3Object")
        append(")")
    }

    /**
     * Example: with modelVersions absent and s3Object present, the result is 31 * 0 +
     * s3Object.hashCode(), which is just the object's hash.
     */
    override fun hashCode(): Int {
        var result = modelVersions?.hashCode() ?: 0
        result = 31 * result + (s3Object?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MediaAnalysisResults

        if (modelVersions != other.modelVersions) return false
        if (s3Object != other.s3Object) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MediaAnalysisResults = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var modelVersions: MediaAnalysisModelVersions? = null
        public var s3Object: S3Object? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MediaAnalysisResults) : this() {
            this.modelVersions = x.modelVersions
            this.s3Object = x.s3Object
        }

        @PublishedApi
        internal fun build(): MediaAnalysisResults = MediaAnalysisResults(this)

        // Replaces modelVersions outright. To change one field of an existing value, assign a
        // copy() of it instead.
        public fun modelVersions(block: MediaAnalysisModelVersions.Builder.() -> Unit) {
            this.modelVersions = MediaAnalysisModelVersions.Builder().apply(block).build()
        }

        public fun s3Object(block: S3Object.Builder.() -> Unit) {
            this.s3Object = S3Object.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
