/*
 * Immutable configuration holding an optional minConfidence float and an optional projectVersion
 * string. It is created through a Builder by the companion invoke or by copy, and the constructor
 * reads both fields once. No range checks are applied to minConfidence at build time, so any
 * float, or null, is stored as given. Both fields feed toString, equals and hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaAnalysisDetectModerationLabelsConfig private constructor(builder: Builder) {
    /**
     * Stored without validation or defaults; an unset value stays null.
     */
    public val minConfidence: Float? = builder.minConfidence
    public val projectVersion: String? = builder.projectVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MediaAnalysisDetectModerationLabelsConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MediaAnalysisDetectModerationLabelsConfig(")
        append("minConfidence=$minConfidence,")
        append("projectVersion=$projectVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // A null minConfidence contributes 0, so with both fields null the hash is 31 * 0 + 0 = 0.
        var result = minConfidence?.hashCode() ?: 0
        result = 31 * result + (projectVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MediaAnalysisDetectModerationLabelsConfig

        // minConfidence is compared before projectVersion, and both must match, nulls included.
        if (minConfidence != other.minConfidence) return false
        if (projectVersion != other.projectVersion) return false

        return true
    }

    /**
     * Changing only minConfidence in the block keeps the existing projectVersion.
     */
    public fun copy(block: Builder.() -> Unit = {}): MediaAnalysisDetectModerationLabelsConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var minConfidence: Float? = null
        public var projectVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MediaAnalysisDetectModerationLabelsConfig) : this() {
            this.minConfidence = x.minConfidence
            this.projectVersion = x.projectVersion
        }

        @PublishedApi
        internal fun build(): MediaAnalysisDetectModerationLabelsConfig = MediaAnalysisDetectModerationLabelsConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
