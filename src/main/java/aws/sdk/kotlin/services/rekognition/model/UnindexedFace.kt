/*
 * Immutable pairing of a face's details with the list of reasons it was not indexed, created
 * through a Builder lambda or by copying an existing instance. The private constructor reads each
 * builder field once, so reassigning builder properties later does not alter a built object. The
 * reasons list reference is shared, not copied.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnindexedFace private constructor(builder: Builder) {
    public val faceDetail: FaceDetail? = builder.faceDetail
    public val reasons: List<Reason>? = builder.reasons

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnindexedFace = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnindexedFace(")
        append("faceDetail=$faceDetail,")
        append("reasons=$reasons")
        append(")")
    }

    override fun hashCode(): Int {
        var result = faceDetail?.hashCode() ?: 0
        // reasons contributes its list hash, which depends on element order. The same reasons in
        // another order give a different hash, and equals fails too.
        result = 31 * result + (reasons?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnindexedFace

        if (faceDetail != other.faceDetail) return false
        if (reasons != other.reasons) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UnindexedFace = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceDetail: FaceDetail? = null
        public var reasons: List<Reason>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnindexedFace) : this() {
            this.faceDetail = x.faceDetail
            this.reasons = x.reasons
        }

        @PublishedApi
        internal fun build(): UnindexedFace = UnindexedFace(this)

        public fun faceDetail(block: FaceDetail.Builder.() -> Unit) {
            this.faceDetail = FaceDetail.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
