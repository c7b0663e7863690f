/*
 * Describes one stored face: an optional bounding box, a confidence score and several string
 * identifiers, including a model version and a user id, fixed once built. The nested Builder is
 * the only way in. The companion invoke and copy both fill it, run the caller's block and call
 * build, and the private constructor then reads each of the seven fields once. equals, hashCode
 * and toString each cover all seven fields in the same declaration order, and toString prints
 * every identifier as plain text.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Face private constructor(builder: Builder) {
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val confidence: Float? = builder.confidence
    public val externalImageId: String? = builder.externalImageId
    public val faceId: String? = builder.faceId
    public val imageId: String? = builder.imageId
    public val indexFacesModelVersion: String? = builder.indexFacesModelVersion
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Face = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Face(")
        append("boundingBox=$boundingBox,")
        append("confidence=$confidence,")
        append("externalImageId=$externalImageId,")
        append("faceId=$faceId,")
        append("imageId=$imageId,")
        append("indexFacesModelVersion=$indexFacesModelVersion,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds seven fields with multiplier 31, with null as 0. String fields use
        // String.hashCode, so two faces whose fields are all equal hash alike. Int overflow along
        // the way simply wraps.
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (externalImageId?.hashCode() ?: 0)
        result = 31 * result + (faceId?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (indexFacesModelVersion?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, then stops at the first differing field. Every one of
        // the seven fields must match, including null against null.
        if (other == null || this::class != other::class) return false

        other as Face

        if (boundingBox != other.boundingBox) return false
        if (confidence != other.confidence) return false
        if (externalImageId != other.externalImageId) return false
        if (faceId != other.faceId) return false
        if (imageId != other.imageId) return false
        if (indexFacesModelVersion != other.indexFacesModelVersion) return false
        if (userId != other.userId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Face = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var boundingBox: BoundingBox? = null
        public var confidence: Float? = null
        public var externalImageId: String? = null
        public var faceId: String? = null
        public var imageId: String? = null
        public var indexFacesModelVersion: String? = null
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Face) : this() {
            this.boundingBox = x.boundingBox
            this.confidence = x.confidence
            this.externalImageId = x.externalImageId
            this.faceId = x.faceId
            this.imageId = x.imageId
            this.indexFacesModelVersion = x.indexFacesModelVersion
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): Face = Face(this)

        // Builds a fresh BoundingBox from an empty builder and replaces the field. It does not
        // edit the existing box, so give every needed value inside the block.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
