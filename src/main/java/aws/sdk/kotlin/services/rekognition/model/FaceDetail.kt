/*
 * Gathers everything reported about one detected face, each part optional: age range, facial hair,
 * glasses, eye state and direction, emotions, landmarks, gender, pose, image quality, smile,
 * occlusion, a bounding box and a confidence score. The object is immutable and built only through
 * the nested Builder, which the companion invoke starts empty and copy seeds from an existing
 * instance. Most nested attributes can be set either by assigning a ready object or by a builder
 * lambda that creates a new one. The two lists and confidence have no such lambda and are assigned
 * whole. equals, hashCode and toString cover all seventeen fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FaceDetail private constructor(builder: Builder) {
    public val ageRange: AgeRange? = builder.ageRange
    public val beard: Beard? = builder.beard
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val confidence: Float? = builder.confidence
    /**
     * Stores the list reference taken from the builder, with no copy made here. Equality and hash
     * therefore follow whatever that list holds when they are called.
     */
    public val emotions: List<Emotion>? = builder.emotions
    public val eyeDirection: EyeDirection? = builder.eyeDirection
    public val eyeglasses: Eyeglasses? = builder.eyeglasses
    public val eyesOpen: EyeOpen? = builder.eyesOpen
    public val faceOccluded: FaceOccluded? = builder.faceOccluded
    public val gender: Gender? = builder.gender
    public val landmarks: List<Landmark>? = builder.landmarks
    public val mouthOpen: MouthOpen? = builder.mouthOpen
    public val mustache: Mustache? = builder.mustache
    public val pose: Pose? = builder.pose
    public val quality: ImageQuality? = builder.quality
    public val smile: Smile? = builder.smile
    public val sunglasses: Sunglasses? = builder.sunglasses

    public companion object {
        /**
         * Lets callers write FaceDetail { confidence = 99f; smile { ... } }, where the nested
         * helpers run inside the same block before build.
         */
        public operator fun invoke(block: Builder.() -> Unit): FaceDetail = Builder().apply(block).build()
    }

    /**
     * Prints every field, with nulls as null and lists through their own toString, so a long
     * landmarks list makes long output.
     */
    override fun toString(): String = buildString {
        append("FaceDetail(")
        append("ageRange=$ageRange,")
        append("beard=$beard,")
        append("boundingBox=$boundingBox,")
        append("confidence=$confidence,")
        append("emotions=$emotions,")
        append("eyeDirection=$eyeDirection,")
        append("eyeglasses=$eyeglasses,")
        append("eyesOpen=$eyesOpen,")
        append("faceOccluded=$faceOccluded,")
        append("gender=$gender,")
        append("landmarks=$landmarks,")
        append("mouthOpen=$mouthOpen,")
        append("mustache=$mustache,")
        append("pose=$pose,")
        append("quality=$quality,")
        append("smile=$smile,")
        append("sunglasses=$sunglasses")
        append(")")
    }

    override fun hashCode(): Int {
        // Runs seventeen fold steps, each result = 31 * result + hash, with null as 0. List fields
        // use List.hashCode, which mixes elements in order, so reordering emotions or landmarks
        // can change the hash.
        var result = ageRange?.hashCode() ?: 0
        result = 31 * result + (beard?.hashCode() ?: 0)
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (emotions?.hashCode() ?: 0)
        result = 31 * result + (eyeDirection?.hashCode() ?: 0)
        result = 31 * result + (eyeglasses?.hashCode() ?: 0)
        result = 31 * result + (eyesOpen?.hashCode() ?: 0)
        result = 31 * result + (faceOccluded?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (landmarks?.hashCode() ?: 0)
        result = 31 * result + (mouthOpen?.hashCode() ?: 0)
        result = 31 * result + (mustache?.hashCode() ?: 0)
        result = 31 * result + (pose?.hashCode() ?: 0)
        result = 31 * result + (quality?.hashCode() ?: 0)
        result = 31 * result + (smile?.hashCode() ?: 0)
        result = 31 * result + (sunglasses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact runtime class, then compares field by field and returns false at the
        // first mismatch.
        if (other == null || this::class != other::class) return false

        other as FaceDetail

        if (ageRange != other.ageRange) return false
        if (beard != other.beard) return false
        if (boundingBox != other.boundingBox) return false
        if (confidence != other.confidence) return false
        // Lists compare element by element in order, so the same emotions in a different order
        // make two details unequal.
        if (emotions != other.emotions) return false
        if (eyeDirection != other.eyeDirection) return false
        if (eyeglasses != other.eyeglasses) return false
        if (eyesOpen != other.eyesOpen) return false
        if (faceOccluded != other.faceOccluded) return false
        if (gender != other.gender) return false
        if (landmarks != other.landmarks) return false
        if (mouthOpen != other.mouthOpen) return false
        if (mustache != other.mustache) return false
        if (pose != other.pose) return false
        if (quality != other.quality) return false
        if (smile != other.smile) return false
        if (sunglasses != other.sunglasses) return false

        return true
    }

    /**
     * For example, copy { confidence = 80f } yields an instance that matches this one in the other
     * sixteen fields and shares their objects.
     */
    public fun copy(block: Builder.() -> Unit = {}): FaceDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ageRange: AgeRange? = null
        public var beard: Beard? = null
        public var boundingBox: BoundingBox? = null
        public var confidence: Float? = null
        public var emotions: List<Emotion>? = null
        public var eyeDirection: EyeDirection? = null
        public var eyeglasses: Eyeglasses? = null
        public var eyesOpen: EyeOpen? = null
        public var faceOccluded: FaceOccluded? = null
        public var gender: Gender? = null
        public var landmarks: List<Landmark>? = null
        public var mouthOpen: MouthOpen? = null
        public var mustache: Mustache? = null
        public var pose: Pose? = null
        public var quality: ImageQuality? = null
        public var smile: Smile? = null
        public var sunglasses: Sunglasses? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaceDetail) : this() {
            this.ageRange = x.ageRange
            this.beard = x.beard
            this.boundingBox = x.boundingBox
            this.confidence = x.confidence
            this.emotions = x.emotions
            this.eyeDirection = x.eyeDirection
            this.eyeglasses = x.eyeglasses
            this.eyesOpen = x.eyesOpen
            this.faceOccluded = x.faceOccluded
            this.gender = x.gender
            this.landmarks = x.landmarks
            this.mouthOpen = x.mouthOpen
            this.mustache = x.mustache
            this.pose = x.pose
            this.quality = x.quality
            this.smile = x.smile
            this.sunglasses = x.sunglasses
        }

        @PublishedApi
        internal fun build(): FaceDetail = FaceDetail(this)

        // Like every helper below, this starts from an empty builder of the nested type, runs
        // block on it and stores the result, replacing any earlier value. Inside copy, a helper
        // call therefore drops the fields of the existing nested object that the block does not
        // set again.
        public fun ageRange(block: AgeRange.Builder.() -> Unit) {
            this.ageRange = AgeRange.Builder().apply(block).build()
        }

        public fun beard(block: Beard.Builder.() -> Unit) {
            this.beard = Beard.Builder().apply(block).build()
        }

        // A new BoundingBox replaces the old one rather than merging with it.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        public fun eyeDirection(block: EyeDirection.Builder.() -> Unit) {
            this.eyeDirection = EyeDirection.Builder().apply(block).build()
        }

        public fun eyeglasses(block: Eyeglasses.Builder.() -> Unit) {
            this.eyeglasses = Eyeglasses.Builder().apply(block).build()
        }

        public fun eyesOpen(block: EyeOpen.Builder.() -> Unit) {
            this.eyesOpen = EyeOpen.Builder().apply(block).build()
        }

        public fun faceOccluded(block: FaceOccluded.Builder.() -> Unit) {
            this.faceOccluded = FaceOccluded.Builder().apply(block).build()
        }

        public fun gender(block: Gender.Builder.() -> Unit) {
            this.gender = Gender.Builder().apply(block).build()
        }

        public fun mouthOpen(block: MouthOpen.Builder.() -> Unit) {
            this.mouthOpen = MouthOpen.Builder().apply(block).build()
        }

        public fun mustache(block: Mustache.Builder.() -> Unit) {
            this.mustache = Mustache.Builder().apply(block).build()
        }

        public fun pose(block: Pose.Builder.() -> Unit) {
            this.pose = Pose.Builder().apply(block).build()
        }

        // Sets the quality field, whose type is ImageQuality, so the helper's name follows the
        // field rather than the type.
        public fun quality(block: ImageQuality.Builder.() -> Unit) {
            this.quality = ImageQuality.Builder().apply(block).build()
        }

        public fun smile(block: Smile.Builder.() -> Unit) {
            this.smile = Smile.Builder().apply(block).build()
        }

        public fun sunglasses(block: Sunglasses.Builder.() -> Unit) {
            this.sunglasses = Sunglasses.Builder().apply(block).build()
        }

        // Returns this builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
