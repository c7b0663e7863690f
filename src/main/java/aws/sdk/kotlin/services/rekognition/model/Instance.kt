/*
 * Holds one detected instance as an optional bounding box and a Float confidence, both nullable
 * and fixed once built. Callers fill a Builder through the companion invoke, or start from an
 * existing value with copy. Copy loads a Builder with the current fields, lets the block change
 * some of them, and builds a new object without touching the original.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Instance private constructor(builder: Builder) {
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val confidence: Float? = builder.confidence

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Instance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Instance(")
        append("boundingBox=$boundingBox,")
        append("confidence=$confidence")
        append(")")
    }

    override fun hashCode(): Int {
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (confidence?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Instance

        if (boundingBox != other.boundingBox) return false
        if (confidence != other.confidence) return false

        return true
    }

    /**
     * An empty block yields an instance equal to this one but a distinct object.
     */
    public fun copy(block: Builder.() -> Unit = {}): Instance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var boundingBox: BoundingBox? = null
        public var confidence: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Instance) : this() {
            this.boundingBox = x.boundingBox
            this.confidence = x.confidence
        }

        @PublishedApi
        internal fun build(): Instance = Instance(this)

        // Replaces any earlier boundingBox with one built from a fresh BoundingBox.Builder, so
        // fields from the old box are not merged in.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
