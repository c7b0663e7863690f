/*
 * Holds two optional float thresholds, maxPixelThreshold and minCoveragePercentage, as an
 * immutable value built through its Builder. Neither the class nor the builder checks the range of
 * either value, so any float, or null, passes through build unchanged. copy starts from the
 * current values, so callers can change one threshold and keep the other.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BlackFrame private constructor(builder: Builder) {
    public val maxPixelThreshold: Float? = builder.maxPixelThreshold
    public val minCoveragePercentage: Float? = builder.minCoveragePercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BlackFrame = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BlackFrame(")
        append("maxPixelThreshold=$maxPixelThreshold,")
        append("minCoveragePercentage=$minCoveragePercentage")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. Setting only minCoveragePercentage gives 31*0 + its
        // hash, which is just the float's own hash.
        var result = maxPixelThreshold?.hashCode() ?: 0
        result = 31 * result + (minCoveragePercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact BlackFrame can match; subclasses and other models are rejected before any
        // field is compared.
        if (other == null || this::class != other::class) return false

        other as BlackFrame

        if (maxPixelThreshold != other.maxPixelThreshold) return false
        if (minCoveragePercentage != other.minCoveragePercentage) return false

        return true
    }

    /**
     * For example, copy { maxPixelThreshold = 0.2f } keeps minCoveragePercentage and replaces only
     * maxPixelThreshold.
     */
    public fun copy(block: Builder.() -> Unit = {}): BlackFrame = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxPixelThreshold: Float? = null
        public var minCoveragePercentage: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BlackFrame) : this() {
            // The copy constructor carries both thresholds over, so copy never resets a field that
            // its lambda leaves alone.
            this.maxPixelThreshold = x.maxPixelThreshold
            this.minCoveragePercentage = x.minCoveragePercentage
        }

        @PublishedApi
        internal fun build(): BlackFrame = BlackFrame(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
