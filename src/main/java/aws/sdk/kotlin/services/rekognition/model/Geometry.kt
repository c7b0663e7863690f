/*
 * Holds an optional BoundingBox and an optional ordered list of Points as an immutable value, made
 * through its Builder via invoke or copy. Equality and hashing treat the polygon as a list, so the
 * same points in a different order give an unequal object.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Geometry private constructor(builder: Builder) {
    public val boundingBox: BoundingBox? = builder.boundingBox
    /**
     * Kept as the list object given to the builder, not a copy of it.
     */
    public val polygon: List<Point>? = builder.polygon

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Geometry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Geometry(")
        append("boundingBox=$boundingBox,")
        append("polygon=$polygon")
        append(")")
    }

    override fun hashCode(): Int {
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (polygon?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Geometry

        if (boundingBox != other.boundingBox) return false
        if (polygon != other.polygon) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Geometry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var boundingBox: BoundingBox? = null
        public var polygon: List<Point>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Geometry) : this() {
            this.boundingBox = x.boundingBox
            this.polygon = x.polygon
        }

        @PublishedApi
        internal fun build(): Geometry = Geometry(this)

        // Replaces boundingBox with a new BoundingBox built from an empty builder. polygon has no
        // such helper and is set by assigning a list.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
