/*
 * Holds three optional Float readings, brightness, contrast and sharpness, in an immutable object
 * produced by a lambda-filled Builder. The companion invoke starts from nulls and copy starts from
 * this instance's readings. Both end in the private constructor, which just reads the Builder's
 * fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectLabelsImageQuality private constructor(builder: Builder) {
    public val brightness: Float? = builder.brightness
    public val contrast: Float? = builder.contrast
    public val sharpness: Float? = builder.sharpness

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectLabelsImageQuality = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectLabelsImageQuality(")
        append("brightness=$brightness,")
        append("contrast=$contrast,")
        append("sharpness=$sharpness")
        append(")")
    }

    /**
     * Folds the three readings in order with multiplier 31, a null counting as 0; if only
     * sharpness is set and hashes to h, the result is h, because the two leading zeros stay zero.
     */
    override fun hashCode(): Int {
        var result = brightness?.hashCode() ?: 0
        result = 31 * result + (contrast?.hashCode() ?: 0)
        result = 31 * result + (sharpness?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectLabelsImageQuality

        if (brightness != other.brightness) return false
        if (contrast != other.contrast) return false
        if (sharpness != other.sharpness) return false

        return true
    }

    /**
     * A block that sets only one reading keeps the other two from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DetectLabelsImageQuality = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var brightness: Float? = null
        public var contrast: Float? = null
        public var sharpness: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectLabelsImageQuality) : this() {
            this.brightness = x.brightness
            this.contrast = x.contrast
            this.sharpness = x.sharpness
        }

        @PublishedApi
        internal fun build(): DetectLabelsImageQuality = DetectLabelsImageQuality(this)

        // Leaves every reading as it is, including null, and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
