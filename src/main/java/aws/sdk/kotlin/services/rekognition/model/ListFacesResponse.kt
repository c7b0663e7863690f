/*
 * Response holding an optional faceModelVersion, an optional list of Face items and a nextToken.
 * It is built through a Builder by the companion invoke or by copy, with each field read once at
 * construction. The faces list is stored by reference, and copy's Builder starts from that same
 * reference. Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFacesResponse private constructor(builder: Builder) {
    public val faceModelVersion: String? = builder.faceModelVersion
    public val faces: List<Face>? = builder.faces
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFacesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFacesResponse(")
        append("faceModelVersion=$faceModelVersion,")
        append("faces=$faces,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = faceModelVersion?.hashCode() ?: 0
        // The list's hash is combined from its elements' hashes, so it depends on Face's own
        // hashCode.
        result = 31 * result + (faces?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFacesResponse

        if (faceModelVersion != other.faceModelVersion) return false
        // Face items are compared pairwise in order using Face's equals; a null list and an empty
        // list are unequal.
        if (faces != other.faces) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block can replace faces or nextToken; untouched fields, including the faces list
     * reference, carry over.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListFacesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceModelVersion: String? = null
        public var faces: List<Face>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFacesResponse) : this() {
            this.faceModelVersion = x.faceModelVersion
            this.faces = x.faces
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFacesResponse = ListFacesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
