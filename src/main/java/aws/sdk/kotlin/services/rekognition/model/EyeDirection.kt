/*
 * Stores optional confidence, pitch and yaw floats for an eye direction as an immutable value made
 * through the nested Builder. EyeDirection { ... } starts from all-null fields. copy seeds the
 * builder from an existing instance before the block runs, so values the block does not set carry
 * over.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EyeDirection private constructor(builder: Builder) {
    public val confidence: Float? = builder.confidence
    public val pitch: Float? = builder.pitch
    public val yaw: Float? = builder.yaw

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EyeDirection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EyeDirection(")
        append("confidence=$confidence,")
        append("pitch=$pitch,")
        append("yaw=$yaw")
        append(")")
    }

    override fun hashCode(): Int {
        // Floats enter through Float.hashCode, and the fold is (h(confidence) * 31 + h(pitch)) *
        // 31 + h(yaw), with null as 0. Because each field gets a different weight, the order of
        // fields matters to the result.
        var result = confidence?.hashCode() ?: 0
        result = 31 * result + (pitch?.hashCode() ?: 0)
        result = 31 * result + (yaw?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EyeDirection

        if (confidence != other.confidence) return false
        if (pitch != other.pitch) return false
        if (yaw != other.yaw) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EyeDirection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Float? = null
        public var pitch: Float? = null
        public var yaw: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EyeDirection) : this() {
            this.confidence = x.confidence
            this.pitch = x.pitch
            this.yaw = x.yaw
        }

        @PublishedApi
        internal fun build(): EyeDirection = EyeDirection(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
