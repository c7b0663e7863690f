/*
 * Holds an optional set of text filters and an optional image as an immutable value. The Builder
 * offers filters { } and image { } so both can be built inline, as in DetectTextRequest { image {
 * ... }; filters { wordFilter { ... } } }. build() copies the fields across unchecked.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectTextRequest private constructor(builder: Builder) {
    public val filters: DetectTextFilters? = builder.filters
    public val image: Image? = builder.image

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectTextRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectTextRequest(")
        append("filters=$filters,")
        append("image=$image")
        append(")")
    }

    /**
     * filters hashes first, so which field holds data changes the result: filters hashing to 4
     * with no image gives 31*4 = 124, and the reverse gives 4.
     */
    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectTextRequest

        if (filters != other.filters) return false
        if (image != other.image) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectTextRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: DetectTextFilters? = null
        public var image: Image? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectTextRequest) : this() {
            this.filters = x.filters
            this.image = x.image
        }

        @PublishedApi
        internal fun build(): DetectTextRequest = DetectTextRequest(this)

        // Each call starts from an empty DetectTextFilters.Builder, so filters set by an earlier
        // call are not kept.
        public fun filters(block: DetectTextFilters.Builder.() -> Unit) {
            this.filters = DetectTextFilters.Builder().apply(block).build()
        }

        public fun image(block: Image.Builder.() -> Unit) {
            this.image = Image.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
