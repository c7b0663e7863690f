/*
 * Holds two nullable lists, deletedFaces and unsuccessfulFaceDeletions, as an immutable value.
 * Values are made by running a block on a Builder, through the companion invoke or through copy,
 * and then calling build. build copies the builder's current field references into read-only
 * properties without any checks.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFacesResponse private constructor(builder: Builder) {
    public val deletedFaces: List<String>? = builder.deletedFaces
    public val unsuccessfulFaceDeletions: List<UnsuccessfulFaceDeletion>? = builder.unsuccessfulFaceDeletions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFacesResponse = Builder().apply(block).build()
    }

    /**
     * Prints null for unset fields, e.g.
     * DeleteFacesResponse(deletedFaces=[a],unsuccessfulFaceDeletions=null).
     */
    override fun toString(): String = buildString {
        append("DeleteFacesResponse(")
        append("deletedFaces=$deletedFaces,")
        append("unsuccessfulFaceDeletions=$unsuccessfulFaceDeletions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deletedFaces?.hashCode() ?: 0
        // A null list contributes 0 while an empty list contributes 1, so the two hash differently
        // and also differ in equals.
        result = 31 * result + (unsuccessfulFaceDeletions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFacesResponse

        if (deletedFaces != other.deletedFaces) return false
        if (unsuccessfulFaceDeletions != other.unsuccessfulFaceDeletions) return false

        return true
    }

    /**
     * Leaves this instance unchanged; the block only edits a fresh builder seeded with these
     * fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteFacesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deletedFaces: List<String>? = null
        public var unsuccessfulFaceDeletions: List<UnsuccessfulFaceDeletion>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFacesResponse) : this() {
            this.deletedFaces = x.deletedFaces
            this.unsuccessfulFaceDeletions = x.unsuccessfulFaceDeletions
        }

        @PublishedApi
        internal fun build(): DeleteFacesResponse = DeleteFacesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
