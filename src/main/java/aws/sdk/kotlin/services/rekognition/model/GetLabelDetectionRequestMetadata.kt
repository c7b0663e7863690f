/*
 * Pairs an aggregation choice with a sort choice, both nullable. GetLabelDetectionResponse carries
 * this pair as its `getRequestMetadata`. Like the other models here, it is created only through
 * its nested Builder and does not change after `build`.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLabelDetectionRequestMetadata private constructor(builder: Builder) {
    public val aggregateBy: LabelDetectionAggregateBy? = builder.aggregateBy
    public val sortBy: LabelDetectionSortBy? = builder.sortBy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLabelDetectionRequestMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetLabelDetectionRequestMetadata(")
        append("aggregateBy=$aggregateBy,")
        append("sortBy=$sortBy")
        append(")")
    }

    /**
     * With both fields null the hash is 0; otherwise it is 31 times the aggregation's hash plus
     * the sort's hash.
     */
    override fun hashCode(): Int {
        var result = aggregateBy?.hashCode() ?: 0
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLabelDetectionRequestMetadata

        if (aggregateBy != other.aggregateBy) return false
        if (sortBy != other.sortBy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetLabelDetectionRequestMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateBy: LabelDetectionAggregateBy? = null
        public var sortBy: LabelDetectionSortBy? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing instance so `copy` can change one choice and keep the
        // other.
        @PublishedApi
        internal constructor(x: GetLabelDetectionRequestMetadata) : this() {
            this.aggregateBy = x.aggregateBy
            this.sortBy = x.sortBy
        }

        @PublishedApi
        internal fun build(): GetLabelDetectionRequestMetadata = GetLabelDetectionRequestMetadata(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
