/*
 * Holds the two optional face lists from a celebrity-recognition result, one for recognized and
 * one for unrecognized faces, as an immutable value made through its Builder. Equality, hashing
 * and the text form all use both lists in the same order, so two results match only when each pair
 * of lists is equal element by element or both are null.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecognizeCelebritiesResponse private constructor(builder: Builder) {
    public val celebrityFaces: List<Celebrity>? = builder.celebrityFaces
    public val unrecognizedFaces: List<ComparedFace>? = builder.unrecognizedFaces

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecognizeCelebritiesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecognizeCelebritiesResponse(")
        append("celebrityFaces=$celebrityFaces,")
        append("unrecognizedFaces=$unrecognizedFaces")
        append(")")
    }

    override fun hashCode(): Int {
        var result = celebrityFaces?.hashCode() ?: 0
        // Each field is folded in as 31 times the running hash plus its own hash, with null
        // counting as 0; for list hashes 2 and 5 the result is 31 * 2 + 5 = 67.
        result = 31 * result + (unrecognizedFaces?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecognizeCelebritiesResponse

        if (celebrityFaces != other.celebrityFaces) return false
        if (unrecognizedFaces != other.unrecognizedFaces) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecognizeCelebritiesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var celebrityFaces: List<Celebrity>? = null
        public var unrecognizedFaces: List<ComparedFace>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecognizeCelebritiesResponse) : this() {
            // Only the list references are copied, so an instance built from this Builder shares
            // the same list objects as the source.
            this.celebrityFaces = x.celebrityFaces
            this.unrecognizedFaces = x.unrecognizedFaces
        }

        @PublishedApi
        internal fun build(): RecognizeCelebritiesResponse = RecognizeCelebritiesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
