/*
 * Immutable pairing of one face's details with the reasons it was not searched. It uses the same
 * builder pattern as the other models: invoke or copy fills a Builder, and build passes it to the
 * private constructor.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnsearchedFace private constructor(builder: Builder) {
    /**
     * Holds a single FaceDetail despite the plural name, matching the single-value builder
     * property and helper.
     */
    public val faceDetails: FaceDetail? = builder.faceDetails
    public val reasons: List<UnsearchedFaceReason>? = builder.reasons

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnsearchedFace = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnsearchedFace(")
        append("faceDetails=$faceDetails,")
        append("reasons=$reasons")
        append(")")
    }

    override fun hashCode(): Int {
        var result = faceDetails?.hashCode() ?: 0
        result = 31 * result + (reasons?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnsearchedFace

        if (faceDetails != other.faceDetails) return false
        if (reasons != other.reasons) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UnsearchedFace = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceDetails: FaceDetail? = null
        public var reasons: List<UnsearchedFaceReason>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnsearchedFace) : this() {
            // Copies the list reference, so an instance made by copy shares its reasons list with
            // the source unless the lambda assigns a new one.
            this.faceDetails = x.faceDetails
            this.reasons = x.reasons
        }

        @PublishedApi
        internal fun build(): UnsearchedFace = UnsearchedFace(this)

        // Replaces faceDetails with a newly built FaceDetail; fields set on a previous value are
        // not kept.
        public fun faceDetails(block: FaceDetail.Builder.() -> Unit) {
            this.faceDetails = FaceDetail.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
