/*
 * Describes a rectangle by four optional floats: height, left, top and width. It is built through
 * Builder and nested in other models such as AuditImage and CelebrityDetail through their
 * boundingBox builder functions. No range or ordering rule between the four values is enforced
 * here. Equality and hashing cover all four fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BoundingBox private constructor(builder: Builder) {
    public val height: Float? = builder.height
    public val left: Float? = builder.left
    public val top: Float? = builder.top
    public val width: Float? = builder.width

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BoundingBox = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BoundingBox(")
        append("height=$height,")
        append("left=$left,")
        append("top=$top,")
        append("width=$width")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in the order height, left, top, width. Reordering these lines changes
        // every hash value but not the result of equals.
        var result = height?.hashCode() ?: 0
        result = 31 * result + (left?.hashCode() ?: 0)
        result = 31 * result + (top?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BoundingBox

        // All four fields must match for two boxes to be equal; two boxes with every field null
        // are equal.
        if (height != other.height) return false
        if (left != other.left) return false
        if (top != other.top) return false
        if (width != other.width) return false

        return true
    }

    /**
     * For example, copy { width = 0.5f } keeps height, left and top and replaces only width.
     */
    public fun copy(block: Builder.() -> Unit = {}): BoundingBox = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var height: Float? = null
        public var left: Float? = null
        public var top: Float? = null
        public var width: Float? = null

        @PublishedApi
        internal constructor()

        // The copy constructor copies all four fields, so copy starts from the full existing
        // rectangle.
        @PublishedApi
        internal constructor(x: BoundingBox) : this() {
            this.height = x.height
            this.left = x.left
            this.top = x.top
            this.width = x.width
        }

        @PublishedApi
        internal fun build(): BoundingBox = BoundingBox(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
