/*
 * Bundles an optional list of regions of interest with an optional word filter as a read-only
 * value. A lambda fills a Builder, and build() then turns it into this value. Only the word filter
 * has a nested-builder function; the region list is assigned whole.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectTextFilters private constructor(builder: Builder) {
    public val regionsOfInterest: List<RegionOfInterest>? = builder.regionsOfInterest
    public val wordFilter: DetectionFilter? = builder.wordFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectTextFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectTextFilters(")
        append("regionsOfInterest=$regionsOfInterest,")
        append("wordFilter=$wordFilter")
        append(")")
    }

    /**
     * With null regions and a word filter hashing to 9 the result is 9, but an empty list hashes
     * to 1, giving 31*1+9 = 40. Null and empty lists are also unequal in equals.
     */
    override fun hashCode(): Int {
        var result = regionsOfInterest?.hashCode() ?: 0
        result = 31 * result + (wordFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectTextFilters

        if (regionsOfInterest != other.regionsOfInterest) return false
        if (wordFilter != other.wordFilter) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectTextFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var regionsOfInterest: List<RegionOfInterest>? = null
        public var wordFilter: DetectionFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectTextFilters) : this() {
            this.regionsOfInterest = x.regionsOfInterest
            this.wordFilter = x.wordFilter
        }

        @PublishedApi
        internal fun build(): DetectTextFilters = DetectTextFilters(this)

        // Overwrites wordFilter with a filter built from an empty Builder.
        public fun wordFilter(block: DetectionFilter.Builder.() -> Unit) {
            this.wordFilter = DetectionFilter.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
