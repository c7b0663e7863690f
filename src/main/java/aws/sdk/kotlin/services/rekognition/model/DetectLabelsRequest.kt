/*
 * Holds four optional inputs: an image, an integer label cap, a Float confidence floor and a
 * nested settings object. The constructor copies them from the Builder without checking presence
 * or range, so a null or out-of-range value passes through unchanged. Instances come from the
 * companion invoke or from copy. The image and settings functions on the Builder let callers build
 * those nested values in place.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectLabelsRequest private constructor(builder: Builder) {
    public val image: Image? = builder.image
    public val maxLabels: Int? = builder.maxLabels
    public val minConfidence: Float? = builder.minConfidence
    public val settings: DetectLabelsSettings? = builder.settings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectLabelsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectLabelsRequest(")
        append("image=$image,")
        append("maxLabels=$maxLabels,")
        append("minConfidence=$minConfidence,")
        append("settings=$settings")
        append(")")
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        // maxLabels is already an Int, so it is added directly instead of through hashCode(). With
        // a null image, maxLabels 5 and the rest null, this step gives 31*0+5 = 5, and the last
        // two steps give 155 and then 4805.
        result = 31 * result + (maxLabels ?: 0)
        result = 31 * result + (minConfidence?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectLabelsRequest

        if (image != other.image) return false
        if (maxLabels != other.maxLabels) return false
        if (minConfidence != other.minConfidence) return false
        if (settings != other.settings) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectLabelsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var image: Image? = null
        public var maxLabels: Int? = null
        public var minConfidence: Float? = null
        public var settings: DetectLabelsSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectLabelsRequest) : this() {
            this.image = x.image
            this.maxLabels = x.maxLabels
            this.minConfidence = x.minConfidence
            this.settings = x.settings
        }

        @PublishedApi
        internal fun build(): DetectLabelsRequest = DetectLabelsRequest(this)

        // Assigns a newly built Image each time, replacing any earlier one.
        public fun image(block: Image.Builder.() -> Unit) {
            this.image = Image.Builder().apply(block).build()
        }

        // The settings block starts from an empty DetectLabelsSettings.Builder, so an earlier
        // settings value is not merged in.
        public fun settings(block: DetectLabelsSettings.Builder.() -> Unit) {
            this.settings = DetectLabelsSettings.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
