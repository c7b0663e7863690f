/*
 * Holds two optional result fields, a model version string and a list of UnsearchedFace, as an
 * immutable value. It can only be built through the nested Builder. The companion invoke and copy
 * both fill a Builder, run the caller's block on it, then call build, which hands the Builder to
 * the private constructor that reads each field once. equals, hashCode and toString all walk the
 * same two fields in the same order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchUsersByImageResponse private constructor(builder: Builder) {
    public val faceModelVersion: String? = builder.faceModelVersion
    public val unsearchedFaces: List<UnsearchedFace>? = builder.unsearchedFaces

    public companion object {
        /**
         * A fresh Builder starts with both fields null, so an empty block yields an instance whose
         * fields are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): SearchUsersByImageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchUsersByImageResponse(")
        append("faceModelVersion=$faceModelVersion,")
        append("unsearchedFaces=$unsearchedFaces")
        append(")")
    }

    override fun hashCode(): Int {
        var result = faceModelVersion?.hashCode() ?: 0
        // Nulls count as 0, so an instance with both fields null hashes to 31 * 0 + 0 = 0.
        result = 31 * result + (unsearchedFaces?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchUsersByImageResponse

        if (faceModelVersion != other.faceModelVersion) return false
        if (unsearchedFaces != other.unsearchedFaces) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SearchUsersByImageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceModelVersion: String? = null
        public var unsearchedFaces: List<UnsearchedFace>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchUsersByImageResponse) : this() {
            this.faceModelVersion = x.faceModelVersion
            // The list reference is reused as is, so a copy shares the same list object with its
            // source.
            this.unsearchedFaces = x.unsearchedFaces
        }

        @PublishedApi
        internal fun build(): SearchUsersByImageResponse = SearchUsersByImageResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
