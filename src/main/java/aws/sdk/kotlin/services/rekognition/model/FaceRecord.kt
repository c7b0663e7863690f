/*
 * Pairs an optional Face with an optional FaceDetail in an immutable value built only through its
 * Builder. invoke starts from an empty Builder, copy starts from one preloaded with this record's
 * fields, and both finish with build. Equality and hashing delegate to the nested objects' own
 * equals and hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FaceRecord private constructor(builder: Builder) {
    public val face: Face? = builder.face
    public val faceDetail: FaceDetail? = builder.faceDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FaceRecord = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FaceRecord(")
        append("face=$face,")
        append("faceDetail=$faceDetail")
        append(")")
    }

    override fun hashCode(): Int {
        var result = face?.hashCode() ?: 0
        result = 31 * result + (faceDetail?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FaceRecord

        if (face != other.face) return false
        if (faceDetail != other.faceDetail) return false

        return true
    }

    /**
     * copy keeps every field the block does not touch, so copy { faceDetail = null } yields the
     * same face with no detail.
     */
    public fun copy(block: Builder.() -> Unit = {}): FaceRecord = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var face: Face? = null
        public var faceDetail: FaceDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaceRecord) : this() {
            this.face = x.face
            this.faceDetail = x.faceDetail
        }

        @PublishedApi
        internal fun build(): FaceRecord = FaceRecord(this)

        // Builds a brand-new Face from an empty Face.Builder and replaces the current value. It
        // does not edit the existing face, even inside copy.
        public fun face(block: Face.Builder.() -> Unit) {
            this.face = Face.Builder().apply(block).build()
        }

        public fun faceDetail(block: FaceDetail.Builder.() -> Unit) {
            this.faceDetail = FaceDetail.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
