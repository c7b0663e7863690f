/*
 * Holds the details of a celebrity as an immutable value: bounding box, confidence, face details,
 * id, knownGender, name and a list of URL strings, all optional. It is built through Builder,
 * which offers lambda functions for the three nested models. CelebrityRecognition nests it next to
 * a timestamp. equals and hashCode compare all seven fields, and nested models are compared
 * through their own equals, so the comparison goes down through every level.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CelebrityDetail private constructor(builder: Builder) {
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val confidence: Float? = builder.confidence
    /**
     * This face is a FaceDetail, unlike the ComparedFace held by Celebrity, so the face of one
     * cannot be assigned to the other.
     */
    public val face: FaceDetail? = builder.face
    public val id: String? = builder.id
    public val knownGender: KnownGender? = builder.knownGender
    public val name: String? = builder.name
    public val urls: List<String>? = builder.urls

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CelebrityDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CelebrityDetail(")
        append("boundingBox=$boundingBox,")
        append("confidence=$confidence,")
        append("face=$face,")
        append("id=$id,")
        append("knownGender=$knownGender,")
        append("name=$name,")
        append("urls=$urls")
        append(")")
    }

    override fun hashCode(): Int {
        // The seven fields are folded in declaration order with multiplier 31 and 0 for null, so
        // an instance with every field null hashes to 0.
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (face?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (knownGender?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (urls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CelebrityDetail

        if (boundingBox != other.boundingBox) return false
        if (confidence != other.confidence) return false
        // Delegates to FaceDetail.equals, so the result depends on how that type defines equality.
        if (face != other.face) return false
        if (id != other.id) return false
        if (knownGender != other.knownGender) return false
        if (name != other.name) return false
        // urls is compared as an ordered list, so the same URLs in a different order make the
        // instances unequal.
        if (urls != other.urls) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CelebrityDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var boundingBox: BoundingBox? = null
        public var confidence: Float? = null
        public var face: FaceDetail? = null
        public var id: String? = null
        public var knownGender: KnownGender? = null
        public var name: String? = null
        public var urls: List<String>? = null

        @PublishedApi
        internal constructor()

        // The fields are copied by reference, so nested models and the urls list are shared
        // between the source and the new builder.
        @PublishedApi
        internal constructor(x: CelebrityDetail) : this() {
            this.boundingBox = x.boundingBox
            this.confidence = x.confidence
            this.face = x.face
            this.id = x.id
            this.knownGender = x.knownGender
            this.name = x.name
            this.urls = x.urls
        }

        @PublishedApi
        internal fun build(): CelebrityDetail = CelebrityDetail(this)

        // Each builder function below makes a fresh nested instance from its lambda and overwrites
        // whatever was set before.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        public fun face(block: FaceDetail.Builder.() -> Unit) {
            this.face = FaceDetail.Builder().apply(block).build()
        }

        public fun knownGender(block: KnownGender.Builder.() -> Unit) {
            this.knownGender = KnownGender.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
