/*
 * Carries the inputs of a face search by image: a collection id, a match threshold, an Image and a
 * face limit, all optional, as an immutable value made through its Builder. The image may be
 * assigned directly or built through the nested image lambda, and build passes the finished
 * Builder to the private constructor. Nothing here checks ranges or required fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchFacesByImageRequest private constructor(builder: Builder) {
    public val collectionId: String? = builder.collectionId
    /**
     * Left as null when unset, and compared and hashed like the other fields; no default value is
     * filled in here.
     */
    public val faceMatchThreshold: Float? = builder.faceMatchThreshold
    public val image: Image? = builder.image
    /**
     * Nullable, so an unset limit is distinct from 0 in equality.
     */
    public val maxFaces: Int? = builder.maxFaces

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchFacesByImageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchFacesByImageRequest(")
        append("collectionId=$collectionId,")
        append("faceMatchThreshold=$faceMatchThreshold,")
        append("image=$image,")
        append("maxFaces=$maxFaces")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (faceMatchThreshold?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        // An Int is its own hash, so its value is added directly; with every other field null and
        // maxFaces 10 the hash is 31 * 0 + 10 = 10.
        result = 31 * result + (maxFaces ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchFacesByImageRequest

        if (collectionId != other.collectionId) return false
        if (faceMatchThreshold != other.faceMatchThreshold) return false
        if (image != other.image) return false
        if (maxFaces != other.maxFaces) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SearchFacesByImageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null
        public var faceMatchThreshold: Float? = null
        public var image: Image? = null
        public var maxFaces: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFacesByImageRequest) : this() {
            this.collectionId = x.collectionId
            this.faceMatchThreshold = x.faceMatchThreshold
            this.image = x.image
            this.maxFaces = x.maxFaces
        }

        @PublishedApi
        internal fun build(): SearchFacesByImageRequest = SearchFacesByImageRequest(this)

        // Builds a fresh Image from the block, replacing any image set before rather than changing
        // it.
        public fun image(block: Image.Builder.() -> Unit) {
            this.image = Image.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
