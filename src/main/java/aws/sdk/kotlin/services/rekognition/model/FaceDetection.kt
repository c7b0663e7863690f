/*
 * Ties one FaceDetail to an optional Long timestamp as an immutable value built through the nested
 * Builder. Both the companion invoke and copy fill the builder and call build. The face can be
 * given directly or composed with face { ... }, which runs a FaceDetail builder in place.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FaceDetection private constructor(builder: Builder) {
    public val face: FaceDetail? = builder.face
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FaceDetection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FaceDetection(")
        append("face=$face,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = face?.hashCode() ?: 0
        // Long.hashCode folds the high and low 32 bits together, so timestamps beyond Int range
        // still contribute all their bits. With face null, the result is just that folded value.
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FaceDetection

        if (face != other.face) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FaceDetection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var face: FaceDetail? = null
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaceDetection) : this() {
            this.face = x.face
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): FaceDetection = FaceDetection(this)

        // Replaces face with a new FaceDetail from an empty builder, so none of the current face's
        // attributes carry over.
        public fun face(block: FaceDetail.Builder.() -> Unit) {
            this.face = FaceDetail.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
