/*
 * Holds three optional Float thresholds as an immutable value that can only be built through the
 * nested Builder. Callers write DetectionFilter { minConfidence = 50f } or call copy { ... }. Both
 * paths fill a Builder, run the block on it and call build, which passes the builder to the
 * private constructor. The constructor reads each field once, and equals and hashCode go over the
 * same three fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectionFilter private constructor(builder: Builder) {
    /**
     * Read from the builder once at construction, so changing the builder afterwards does not
     * alter this object. Null means the threshold was not set.
     */
    public val minBoundingBoxHeight: Float? = builder.minBoundingBoxHeight
    public val minBoundingBoxWidth: Float? = builder.minBoundingBoxWidth
    public val minConfidence: Float? = builder.minConfidence

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectionFilter(")
        append("minBoundingBoxHeight=$minBoundingBoxHeight,")
        append("minBoundingBoxWidth=$minBoundingBoxWidth,")
        append("minConfidence=$minConfidence")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + hash, with null adding 0. With only
        // minConfidence set, the first two steps leave 0, so the result equals
        // minConfidence.hashCode().
        var result = minBoundingBoxHeight?.hashCode() ?: 0
        result = 31 * result + (minBoundingBoxWidth?.hashCode() ?: 0)
        result = 31 * result + (minConfidence?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectionFilter

        if (minBoundingBoxHeight != other.minBoundingBoxHeight) return false
        if (minBoundingBoxWidth != other.minBoundingBoxWidth) return false
        if (minConfidence != other.minConfidence) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectionFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var minBoundingBoxHeight: Float? = null
        public var minBoundingBoxWidth: Float? = null
        public var minConfidence: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectionFilter) : this() {
            this.minBoundingBoxHeight = x.minBoundingBoxHeight
            this.minBoundingBoxWidth = x.minBoundingBoxWidth
            this.minConfidence = x.minConfidence
        }

        @PublishedApi
        internal fun build(): DetectionFilter = DetectionFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
