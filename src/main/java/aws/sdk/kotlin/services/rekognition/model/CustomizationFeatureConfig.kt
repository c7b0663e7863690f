/*
 * Wraps an optional content moderation configuration and is the value type of
 * CreateProjectVersionRequest.featureConfig. Instances come from the Builder DSL. The nested
 * contentModeration function lets a caller write the inner threshold inline, as in
 * contentModeration { confidenceThreshold = 50f }. equals and hashCode defer entirely to the inner
 * config, so two wrappers are equal exactly when their inner configs are equal or both are absent.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomizationFeatureConfig private constructor(builder: Builder) {
    public val contentModeration: CustomizationFeatureContentModerationConfig? = builder.contentModeration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomizationFeatureConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomizationFeatureConfig(")
        append("contentModeration=$contentModeration")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the inner config's hash, or 0 when no content moderation config is set.
        var result = contentModeration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomizationFeatureConfig

        if (contentModeration != other.contentModeration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CustomizationFeatureConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var contentModeration: CustomizationFeatureContentModerationConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomizationFeatureConfig) : this() {
            this.contentModeration = x.contentModeration
        }

        @PublishedApi
        internal fun build(): CustomizationFeatureConfig = CustomizationFeatureConfig(this)

        // Builds the inner config with a fresh CustomizationFeatureContentModerationConfig.Builder
        // and overwrites any value assigned before.
        public fun contentModeration(block: CustomizationFeatureContentModerationConfig.Builder.() -> Unit) {
            this.contentModeration = CustomizationFeatureContentModerationConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
