/*
 * Holds one matched face from a face comparison: an optional ComparedFace and an optional
 * similarity score. CompareFacesResponse collects instances in its faceMatches list. It is built
 * through Builder, whose face function builds the nested ComparedFace in place, and equality
 * covers both fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CompareFacesMatch private constructor(builder: Builder) {
    public val face: ComparedFace? = builder.face
    /**
     * The similarity value is stored without any range or rounding check.
     */
    public val similarity: Float? = builder.similarity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CompareFacesMatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CompareFacesMatch(")
        append("face=$face,")
        append("similarity=$similarity")
        append(")")
    }

    override fun hashCode(): Int {
        // With face null and similarity set, the hash is just the float's own hash, because 31*0
        // adds nothing.
        var result = face?.hashCode() ?: 0
        result = 31 * result + (similarity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CompareFacesMatch

        // ComparedFace.equals compares all of its fields, including its emotion and landmark
        // lists, so two matches are equal only when the whole nested face matches.
        if (face != other.face) return false
        if (similarity != other.similarity) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CompareFacesMatch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var face: ComparedFace? = null
        public var similarity: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CompareFacesMatch) : this() {
            this.face = x.face
            this.similarity = x.similarity
        }

        @PublishedApi
        internal fun build(): CompareFacesMatch = CompareFacesMatch(this)

        // Replaces any earlier face with one built from the lambda; fields set on a previous face
        // are lost.
        public fun face(block: ComparedFace.Builder.() -> Unit) {
            this.face = ComparedFace.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
