/*
 * Holds two nullable Float readings, brightness and sharpness. Instances are made through the
 * nested Builder by `invoke` or `copy` and cannot change once built. Equality and hashing cover
 * both readings.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImageQuality private constructor(builder: Builder) {
    public val brightness: Float? = builder.brightness
    public val sharpness: Float? = builder.sharpness

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImageQuality = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImageQuality(")
        append("brightness=$brightness,")
        append("sharpness=$sharpness")
        append(")")
    }

    /**
     * With both readings null the hash is 0; otherwise it is 31 times brightness's hash plus
     * sharpness's hash.
     */
    override fun hashCode(): Int {
        var result = brightness?.hashCode() ?: 0
        result = 31 * result + (sharpness?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageQuality

        // A null reading equals only another null reading; a set value never equals a missing one.
        if (brightness != other.brightness) return false
        if (sharpness != other.sharpness) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ImageQuality = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var brightness: Float? = null
        public var sharpness: Float? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with both readings so `copy` can change one and keep the other.
        @PublishedApi
        internal constructor(x: ImageQuality) : this() {
            this.brightness = x.brightness
            this.sharpness = x.sharpness
        }

        @PublishedApi
        internal fun build(): ImageQuality = ImageQuality(this)

        // Returns the builder with its readings unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
