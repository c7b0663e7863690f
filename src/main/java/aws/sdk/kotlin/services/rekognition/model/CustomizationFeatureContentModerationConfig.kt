/*
 * Holds a single optional Float confidence threshold and is used as the contentModeration part of
 * CustomizationFeatureConfig. It follows the same Builder flow as its sibling types: invoke builds
 * from a blank Builder, and copy builds from one preloaded with the current threshold. No range
 * check is applied, so any Float, including a negative one, is stored as given.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomizationFeatureContentModerationConfig private constructor(builder: Builder) {
    public val confidenceThreshold: Float? = builder.confidenceThreshold

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomizationFeatureContentModerationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomizationFeatureContentModerationConfig(")
        append("confidenceThreshold=$confidenceThreshold")
        append(")")
    }

    override fun hashCode(): Int {
        // A threshold of null hashes to 0; otherwise the result is the Float's own hash.
        var result = confidenceThreshold?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomizationFeatureContentModerationConfig

        if (confidenceThreshold != other.confidenceThreshold) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CustomizationFeatureContentModerationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidenceThreshold: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomizationFeatureContentModerationConfig) : this() {
            this.confidenceThreshold = x.confidenceThreshold
        }

        @PublishedApi
        internal fun build(): CustomizationFeatureContentModerationConfig = CustomizationFeatureContentModerationConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
