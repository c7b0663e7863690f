/*
 * Holds the three optional inputs of a tag-listing request as an immutable value made through the
 * nested Builder. No field is checked when building, and equals, hashCode and toString cover all
 * three.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForDeliveryStreamRequest private constructor(builder: Builder) {
    public val deliveryStreamName: String? = builder.deliveryStreamName
    public val exclusiveStartTagKey: String? = builder.exclusiveStartTagKey
    /**
     * Nullable Int with no range check here; any value, including 0 or a negative one, is stored
     * as given.
     */
    public val limit: Int? = builder.limit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForDeliveryStreamRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForDeliveryStreamRequest(")
        append("deliveryStreamName=$deliveryStreamName,")
        append("exclusiveStartTagKey=$exclusiveStartTagKey,")
        append("limit=$limit")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deliveryStreamName?.hashCode() ?: 0
        result = 31 * result + (exclusiveStartTagKey?.hashCode() ?: 0)
        // The Int limit is added as its own value instead of through hashCode. With name and start
        // key null and limit 5, the steps give 0, then 31 * 0 + 0 = 0, then 31 * 0 + 5 = 5.
        result = 31 * result + (limit ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForDeliveryStreamRequest

        if (deliveryStreamName != other.deliveryStreamName) return false
        if (exclusiveStartTagKey != other.exclusiveStartTagKey) return false
        // A null limit and a limit of 0 differ here, even though both add 0 to the hash.
        if (limit != other.limit) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTagsForDeliveryStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStreamName: String? = null
        public var exclusiveStartTagKey: String? = null
        public var limit: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForDeliveryStreamRequest) : this() {
            this.deliveryStreamName = x.deliveryStreamName
            this.exclusiveStartTagKey = x.exclusiveStartTagKey
            this.limit = x.limit
        }

        @PublishedApi
        internal fun build(): ListTagsForDeliveryStreamRequest = ListTagsForDeliveryStreamRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
