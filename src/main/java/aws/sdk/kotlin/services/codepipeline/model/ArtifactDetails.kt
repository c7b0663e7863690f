/*
 * Holds a required pair of integer counts. The constructor checks both with requireNotNull, so
 * build() throws IllegalArgumentException if either count is still null on the Builder.
 * correctErrors() avoids that by defaulting missing counts to zero. No ordering between minimum
 * and maximum is enforced.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArtifactDetails private constructor(builder: Builder) {
    /**
     * This throws during build() when the builder field is null, and the message names the missing
     * field.
     */
    public val maximumCount: Int = requireNotNull(builder.maximumCount) { "A non-null value must be provided for maximumCount" }
    public val minimumCount: Int = requireNotNull(builder.minimumCount) { "A non-null value must be provided for minimumCount" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ArtifactDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ArtifactDetails(")
        append("maximumCount=$maximumCount,")
        append("minimumCount=$minimumCount")
        append(")")
    }

    override fun hashCode(): Int {
        // Non-null ints feed the hash directly, so maximumCount 2 and minimumCount 1 give 31*2+1 =
        // 63.
        var result = maximumCount
        result = 31 * result + minimumCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ArtifactDetails

        if (maximumCount != other.maximumCount) return false
        if (minimumCount != other.minimumCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ArtifactDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maximumCount: Int? = null
        public var minimumCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ArtifactDetails) : this() {
            this.maximumCount = x.maximumCount
            this.minimumCount = x.minimumCount
        }

        @PublishedApi
        internal fun build(): ArtifactDetails = ArtifactDetails(this)

        // Sets each null count to 0 and returns the same builder, so a following build() succeeds.
        // Counts that are already set are kept.
        internal fun correctErrors(): Builder {
            if (maximumCount == null) maximumCount = 0
            if (minimumCount == null) minimumCount = 0
            return this
        }
    }
}
