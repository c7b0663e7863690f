/*
 * Pairs a matched Face with an optional similarity score as an immutable value built through the
 * nested Builder. Construction via FaceMatch { ... } or copy fills the builder, runs the block and
 * calls build. equals and hashCode go over face and then similarity.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FaceMatch private constructor(builder: Builder) {
    public val face: Face? = builder.face
    public val similarity: Float? = builder.similarity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FaceMatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FaceMatch(")
        append("face=$face,")
        append("similarity=$similarity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = face?.hashCode() ?: 0
        result = 31 * result + (similarity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FaceMatch

        // Face equality compares all seven of its fields, so two matches are equal only when the
        // whole face and the similarity agree.
        if (face != other.face) return false
        if (similarity != other.similarity) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FaceMatch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var face: Face? = null
        public var similarity: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaceMatch) : this() {
            this.face = x.face
            this.similarity = x.similarity
        }

        @PublishedApi
        internal fun build(): FaceMatch = FaceMatch(this)

        // Builds a fresh Face from an empty Face.Builder and stores it, replacing any face set
        // before.
        public fun face(block: Face.Builder.() -> Unit) {
            this.face = Face.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
