/*
 * Immutable record of a face that could not be deleted, with its face id, user id and list of
 * reasons. A Builder collects the values, build passes them into the private constructor, and copy
 * starts a new Builder from an existing instance before applying the caller's changes.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnsuccessfulFaceDeletion private constructor(builder: Builder) {
    public val faceId: String? = builder.faceId
    public val reasons: List<UnsuccessfulFaceDeletionReason>? = builder.reasons
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnsuccessfulFaceDeletion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnsuccessfulFaceDeletion(")
        append("faceId=$faceId,")
        append("reasons=$reasons,")
        append("userId=$userId")
        append(")")
    }

    /**
     * Null fields count as 0 before each multiply by 31, so an instance with every field null
     * hashes to 0, like any other all-null instance.
     */
    override fun hashCode(): Int {
        var result = faceId?.hashCode() ?: 0
        result = 31 * result + (reasons?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnsuccessfulFaceDeletion

        if (faceId != other.faceId) return false
        // List equality compares elements in order, so the same reasons in a different order make
        // two instances unequal.
        if (reasons != other.reasons) return false
        if (userId != other.userId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UnsuccessfulFaceDeletion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceId: String? = null
        public var reasons: List<UnsuccessfulFaceDeletionReason>? = null
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnsuccessfulFaceDeletion) : this() {
            this.faceId = x.faceId
            this.reasons = x.reasons
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): UnsuccessfulFaceDeletion = UnsuccessfulFaceDeletion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
