/*
 * Holds the inputs of a describe request, a stream name, a start destination id and a limit, as an
 * immutable value. It is made through the nested Builder with invoke or copy. Nothing is required
 * and build performs no checks, so any field can be null. equals and hashCode cover all three
 * fields in order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDeliveryStreamRequest private constructor(builder: Builder) {
    public val deliveryStreamName: String? = builder.deliveryStreamName
    /**
     * Nullable; when it is left null, equality and hashing treat it as absent rather than as an
     * empty id.
     */
    public val exclusiveStartDestinationId: String? = builder.exclusiveStartDestinationId
    public val limit: Int? = builder.limit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDeliveryStreamRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDeliveryStreamRequest(")
        append("deliveryStreamName=$deliveryStreamName,")
        append("exclusiveStartDestinationId=$exclusiveStartDestinationId,")
        append("limit=$limit")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deliveryStreamName?.hashCode() ?: 0
        result = 31 * result + (exclusiveStartDestinationId?.hashCode() ?: 0)
        // limit adds its raw Int value. For example, name and start id both null with limit = 10
        // gives 31 * 0 + 10 = 10.
        result = 31 * result + (limit ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDeliveryStreamRequest

        if (deliveryStreamName != other.deliveryStreamName) return false
        if (exclusiveStartDestinationId != other.exclusiveStartDestinationId) return false
        if (limit != other.limit) return false

        return true
    }

    /**
     * Handy for asking for a later page: copy { exclusiveStartDestinationId = id } keeps the name
     * and limit and changes only the start id.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeDeliveryStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStreamName: String? = null
        public var exclusiveStartDestinationId: String? = null
        public var limit: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDeliveryStreamRequest) : this() {
            this.deliveryStreamName = x.deliveryStreamName
            this.exclusiveStartDestinationId = x.exclusiveStartDestinationId
            this.limit = x.limit
        }

        @PublishedApi
        internal fun build(): DescribeDeliveryStreamRequest = DescribeDeliveryStreamRequest(this)

        // No defaults are needed because none of the fields is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
