/*
 * Carries one optional MediaAnalysisDetectModerationLabelsConfig value in an immutable record. The
 * companion invoke, copy and the block-taking setter all end in Builder.build(). Equality and
 * hashing depend only on that one value and delegate to its own equals and hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaAnalysisOperationsConfig private constructor(builder: Builder) {
    public val detectModerationLabels: MediaAnalysisDetectModerationLabelsConfig? = builder.detectModerationLabels

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MediaAnalysisOperationsConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MediaAnalysisOperationsConfig(")
        append("detectModerationLabels=$detectModerationLabels")
        append(")")
    }

    /**
     * With no config set the hash is 0. Otherwise it equals the config's own hash, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = detectModerationLabels?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MediaAnalysisOperationsConfig

        if (detectModerationLabels != other.detectModerationLabels) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MediaAnalysisOperationsConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectModerationLabels: MediaAnalysisDetectModerationLabelsConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MediaAnalysisOperationsConfig) : this() {
            this.detectModerationLabels = x.detectModerationLabels
        }

        @PublishedApi
        internal fun build(): MediaAnalysisOperationsConfig = MediaAnalysisOperationsConfig(this)

        // Builds the nested config from a fresh Builder and stores it, discarding any earlier
        // value rather than editing it. Because that nested build runs inside this call, any
        // failure in it surfaces from here.
        public fun detectModerationLabels(block: MediaAnalysisDetectModerationLabelsConfig.Builder.() -> Unit) {
            this.detectModerationLabels = MediaAnalysisDetectModerationLabelsConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
