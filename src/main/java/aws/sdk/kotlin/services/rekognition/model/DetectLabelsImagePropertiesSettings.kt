/*
 * Wraps a single required count, maxDominantColors, which the private constructor rejects when
 * absent. The Builder keeps the count nullable so a lambda can fill it, and build() turns a
 * missing value into an IllegalArgumentException via requireNotNull.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectLabelsImagePropertiesSettings private constructor(builder: Builder) {
    public val maxDominantColors: Int = requireNotNull(builder.maxDominantColors) { "A non-null value must be provided for maxDominantColors" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectLabelsImagePropertiesSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectLabelsImagePropertiesSettings(")
        append("maxDominantColors=$maxDominantColors")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the count itself, so a count of 10 hashes to 10.
        var result = maxDominantColors
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectLabelsImagePropertiesSettings

        if (maxDominantColors != other.maxDominantColors) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectLabelsImagePropertiesSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxDominantColors: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectLabelsImagePropertiesSettings) : this() {
            this.maxDominantColors = x.maxDominantColors
        }

        @PublishedApi
        internal fun build(): DetectLabelsImagePropertiesSettings = DetectLabelsImagePropertiesSettings(this)

        // Substitutes 0 for a missing count and returns the same Builder. build() does not call
        // it, so it must run before build() for an unset count to avoid the requireNotNull
        // failure.
        internal fun correctErrors(): Builder {
            if (maxDominantColors == null) maxDominantColors = 0
            return this
        }
    }
}
