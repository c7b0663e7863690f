/*
 * Holds a single optional moderation string in an immutable record built through Builder.
 * Equality, hashing and toString all use that one field, so two records with a null moderation are
 * equal and hash to 0. copy with an empty block yields an equal but distinct instance.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaAnalysisModelVersions private constructor(builder: Builder) {
    public val moderation: String? = builder.moderation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MediaAnalysisModelVersions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MediaAnalysisModelVersions(")
        append("moderation=$moderation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = moderation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MediaAnalysisModelVersions

        if (moderation != other.moderation) return false

        return true
    }

    /**
     * Builder(this) preloads moderation, so setting it to null inside block clears it in the
     * result.
     */
    public fun copy(block: Builder.() -> Unit = {}): MediaAnalysisModelVersions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var moderation: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MediaAnalysisModelVersions) : this() {
            this.moderation = x.moderation
        }

        @PublishedApi
        internal fun build(): MediaAnalysisModelVersions = MediaAnalysisModelVersions(this)

        // There is no required field, so no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
