/*
 * Holds the aggregation and sort choices in a small immutable object made through its Builder by
 * invoke or copy; GetContentModerationResponse holds it as getRequestMetadata. Its equals and hash
 * use only those two fields, so two metadata objects with the same choices are interchangeable as
 * keys in sets and maps.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetContentModerationRequestMetadata private constructor(builder: Builder) {
    public val aggregateBy: ContentModerationAggregateBy? = builder.aggregateBy
    public val sortBy: ContentModerationSortBy? = builder.sortBy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetContentModerationRequestMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetContentModerationRequestMetadata(")
        append("aggregateBy=$aggregateBy,")
        append("sortBy=$sortBy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aggregateBy?.hashCode() ?: 0
        // With aggregateBy null, the hash reduces to sortBy's hash, or 0 when both are null.
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContentModerationRequestMetadata

        if (aggregateBy != other.aggregateBy) return false
        if (sortBy != other.sortBy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetContentModerationRequestMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateBy: ContentModerationAggregateBy? = null
        public var sortBy: ContentModerationSortBy? = null

        @PublishedApi
        internal constructor()

        // Reads both fields from the source so that copy starts from the same choices.
        @PublishedApi
        internal constructor(x: GetContentModerationRequestMetadata) : this() {
            this.aggregateBy = x.aggregateBy
            this.sortBy = x.sortBy
        }

        @PublishedApi
        internal fun build(): GetContentModerationRequestMetadata = GetContentModerationRequestMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
