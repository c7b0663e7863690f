/*
 * Holds one face found in an image as an immutable value: bounding box, confidence, emotion and
 * landmark lists, pose, image quality and smile, all optional. Celebrity, CompareFacesMatch and
 * CompareFacesResponse nest it. Builder offers lambda functions for the four single nested models,
 * while the two lists are assigned directly. equals and hashCode cover all seven fields, with
 * lists compared in order and nested models through their own equals.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComparedFace private constructor(builder: Builder) {
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val confidence: Float? = builder.confidence
    /**
     * The list is stored by reference, so a mutable list passed in stays shared with the builder
     * and the instance.
     */
    public val emotions: List<Emotion>? = builder.emotions
    public val landmarks: List<Landmark>? = builder.landmarks
    public val pose: Pose? = builder.pose
    public val quality: ImageQuality? = builder.quality
    public val smile: Smile? = builder.smile

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComparedFace = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComparedFace(")
        append("boundingBox=$boundingBox,")
        append("confidence=$confidence,")
        append("emotions=$emotions,")
        append("landmarks=$landmarks,")
        append("pose=$pose,")
        append("quality=$quality,")
        append("smile=$smile")
        append(")")
    }

    override fun hashCode(): Int {
        // The seven fields are folded in declaration order, from boundingBox to smile, with
        // multiplier 31. An instance with every field null hashes to 0.
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (emotions?.hashCode() ?: 0)
        result = 31 * result + (landmarks?.hashCode() ?: 0)
        result = 31 * result + (pose?.hashCode() ?: 0)
        result = 31 * result + (quality?.hashCode() ?: 0)
        result = 31 * result + (smile?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComparedFace

        if (boundingBox != other.boundingBox) return false
        if (confidence != other.confidence) return false
        // Emotion lists are equal only with the same size and pairwise equal elements in the same
        // order.
        if (emotions != other.emotions) return false
        if (landmarks != other.landmarks) return false
        if (pose != other.pose) return false
        if (quality != other.quality) return false
        if (smile != other.smile) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ComparedFace = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var boundingBox: BoundingBox? = null
        public var confidence: Float? = null
        public var emotions: List<Emotion>? = null
        public var landmarks: List<Landmark>? = null
        public var pose: Pose? = null
        public var quality: ImageQuality? = null
        public var smile: Smile? = null

        @PublishedApi
        internal constructor()

        // Each field, including both lists, is carried over by reference, so copy shares unchanged
        // nested values with the original.
        @PublishedApi
        internal constructor(x: ComparedFace) : this() {
            this.boundingBox = x.boundingBox
            this.confidence = x.confidence
            this.emotions = x.emotions
            this.landmarks = x.landmarks
            this.pose = x.pose
            this.quality = x.quality
            this.smile = x.smile
        }

        @PublishedApi
        internal fun build(): ComparedFace = ComparedFace(this)

        // Each nested builder function makes a fresh instance from its lambda and overwrites the
        // earlier value, with no merging of fields.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        public fun pose(block: Pose.Builder.() -> Unit) {
            this.pose = Pose.Builder().apply(block).build()
        }

        // quality takes an ImageQuality built from the lambda; setting it again discards the
        // previous quality entirely.
        public fun quality(block: ImageQuality.Builder.() -> Unit) {
            this.quality = ImageQuality.Builder().apply(block).build()
        }

        public fun smile(block: Smile.Builder.() -> Unit) {
            this.smile = Smile.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
